/*
 * Provides the brightness, saturation and contrast tool of the picture editor. Each seek bar maps
 * its progress into a ColorTuneRange value. The preview is then rebuilt from the untouched main
 * bitmap with all three values through FileOps.applyColorTune. apply commits the latest preview
 * with changeMainBitmap. Hiding the tool calls the no-argument setMainImageBitmap, and showing it
 * resets the values and the bars.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicAdjustBinding;

import imagetune.FileOps;

public class AdjustFragment extends BasePictureEditFragment<FragmentEditPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * These neutral starting values match the ones that show() restores.
     */
    private float mBrightness = 1;
    private float mSaturation = 1;
    private float mContrast = 0;
    /**
     * Holds the latest preview. It stays null until a slider changes, and apply does nothing while
     * it is null.
     */
    private Bitmap mRetBitmap;

    @Override
    public void initView() {
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.contrastSeekBar:
                mContrast = calSeekBarRealValue(mDataBinding.contrastSeekBar, progress, ColorTuneRange.CONTRAST);
                // The label shows the raw progress with a percent sign, not the mapped value.
                mDataBinding.contrastText.setText(progress + "%");
                break;
            case R.id.brightnessSeekBar:
                mBrightness = calSeekBarRealValue(mDataBinding.brightnessSeekBar, progress, ColorTuneRange.BRIGHTNESS);
                mDataBinding.brightnessText.setText(progress + "%");
                break;
            case R.id.saturationSeekBar:
                mSaturation = calSeekBarRealValue(mDataBinding.saturationSeekBar, progress, ColorTuneRange.SATURATION);
                mDataBinding.saturationText.setText(progress + "%");
                break;
        }
        // This runs for programmatic setProgress calls too, whenever the progress actually
        // changes, since fromUser is not checked.
        updateImageViewBitmap();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void apply() {
        if (mRetBitmap == null) return;
        changeMainBitmap(mRetBitmap);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_adjust;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            show();
            return;
        }
        setMainImageBitmap();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int newVal, ColorTuneRange range) {
        // Normalises progress to 0..1 and scales it into the range. Example: bar 0..100 at 50
        // gives fraction 0.5, and a range with min 0 and span 2 then yields 1.
        float fraction = (newVal - seekBar.getMin()) * 1f / (seekBar.getMax() - seekBar.getMin());
        return range.getMin() + range.getRange() * fraction;
    }

    private void updateImageViewBitmap() {
        final Bitmap oldRetBitmap = mRetBitmap;
        // Always starts from getMainBit, so successive slider moves do not compound on each other.
        mRetBitmap = FileOps.applyColorTune(getMainBit(), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            setMainImageBitmap(mRetBitmap);
            // The previous preview is recycled only if a new one was produced, it is not already
            // recycled, and it is not the main bitmap itself.
            if (oldRetBitmap != null && !oldRetBitmap.isRecycled() && oldRetBitmap != getMainBit()) {
                oldRetBitmap.recycle();
            }
        }
    }

    public void show() {
        mRetBitmap = null;
        mBrightness = 1f;
        mSaturation = 1f;
        mContrast = 0f;

        // The fields are reset first. A bar whose progress differs then recomputes its value
        // through onProgressChanged, while a bar already at that position fires no callback.
        mDataBinding.brightnessSeekBar.setProgress(50);
        mDataBinding.saturationSeekBar.setProgress(50);
        mDataBinding.contrastSeekBar.setProgress(0);
    }
}
