/*
 * A watermark panel. While it is open, a StkWatermarkImgView replaces the main image view; it is
 * sized to the displayed bitmap rect and loaded from the activity's image path whenever the panel
 * is shown. Three tabs set the tiling style, two seek bars set the text size (10 to 40 sp) and the
 * alpha (0 to 255), a child ColorFragment sets the color, and a TextChangeListener of type 1 sets
 * the text. apply() snapshots the view as drawn and passes that bitmap to changeMainBitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.stark.customview.img.StkWatermarkImgView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import callback.ColorCallback;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentWatermrkBinding;

import stark.common.basic.utils.ProgressConvertUtil;

import watermark.WatermarkStyle;

public class WatermarkFragment extends BasePictureEditFragment<FragmentWatermrkBinding> implements SeekBar.OnSeekBarChangeListener {

    private StkWatermarkImgView mStkWatermarkImgView;

    @Override
    public int onCreate() {
        return R.layout.fragment_watermrk;
    }

    @Override
    public void initView() {
        PictureEditActivity activity = mPicEditActivity;
        activity.setBackTitle(getString(R.string.watermark));
        // The activity's apply control is hidden for as long as this panel sets up its view.
        activity.mApplyView.setVisibility(View.GONE);
        mStkWatermarkImgView = activity.mStkWatermarkImgView;
        ImageViewTouch imageViewTouch = activity.mImgView;
        ViewGroup.LayoutParams layoutParams = mStkWatermarkImgView.getLayoutParams();
        // The overlay is sized to the on-screen bitmap rect so that the watermark covers the same
        // area as the image. If the rect is null, the existing layout size is kept.
        RectF bitmapRect = imageViewTouch.getBitmapRect();
        if (bitmapRect != null) {
            float width = bitmapRect.width();
            float height = bitmapRect.height();
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
        }
        mStkWatermarkImgView.setLayoutParams(layoutParams);
        // The main image view is hidden so that only the watermark view shows the picture.
        imageViewTouch.setVisibility(View.GONE);

        mDataBinding.tvSlant.setOnClickListener(this);
        mDataBinding.tvHorizontal.setOnClickListener(this);
        mDataBinding.tvVertical.setOnClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        mDataBinding.sbAlpha.setOnSeekBarChangeListener(this);

        // Slant is preselected, matching the style the tabs would set for tvSlant.
        mDataBinding.tvSlant.setSelected(true);
        // The listener is registered above, so this setProgress also fires onProgressChanged and
        // sets the label and text size. If the value equals the current progress, no callback
        // fires. The bounds match the 10 to 40 range in onProgressChanged and pass through the
        // same sp2px conversion.
        int value = (int) ProgressConvertUtil.value2Progress(SizeUtils.sp2px(18.0f), SizeUtils.sp2px(10.0f), SizeUtils.sp2px(40.0f), 100);
        mDataBinding.sbSize.setProgress(value);

        ColorFragment colorFragment = new ColorFragment();
        colorFragment.setCallback(new ColorCallback(this, 4));
        FragmentUtils.add(getChildFragmentManager(), colorFragment, mDataBinding.flColor.getId());

        // Type 1 makes TextChangeListener call setWatermarkText with the full text after each
        // edit.
        mDataBinding.etWatermark.addTextChangedListener(new TextChangeListener(this, 1));
    }

    /**
     * This static accessor lets TextChangeListener reach the private view.
     */
    public static StkWatermarkImgView getWatermarkView(WatermarkFragment fragment) {
        return fragment.mStkWatermarkImgView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // All three tabs are cleared before the clicked one is selected, so exactly one tab stays
        // highlighted.
        mDataBinding.tvSlant.setSelected(false);
        mDataBinding.tvHorizontal.setSelected(false);
        mDataBinding.tvVertical.setSelected(false);
        v.setSelected(true);
        if (v == mDataBinding.tvSlant) {
            mStkWatermarkImgView.setStyle(WatermarkStyle.ZUO_XIE);
        } else if (v == mDataBinding.tvHorizontal) {
            mStkWatermarkImgView.setStyle(WatermarkStyle.HORIZONTAL);
        } else if (v == mDataBinding.tvVertical) {
            mStkWatermarkImgView.setStyle(WatermarkStyle.VERTICAL);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The image is reloaded from the path each time the panel is shown, and the overlay is
        // hidden along with the panel.
        mStkWatermarkImgView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden) {
            Glide.with(mContext)
                .load(mPicEditActivity.getImgPath())
                .into(mStkWatermarkImgView);
        }
    }

    @Override
    public void apply() {
        // view2Bitmap draws the view at its own layout size, so the committed bitmap has the
        // on-screen rect's dimensions rather than the source image's resolution.
        changeMainBitmap(ImageUtils.view2Bitmap(mStkWatermarkImgView));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == mDataBinding.sbSize) {
            // The label shows the raw progress as a percentage, not the size in sp.
            mDataBinding.tvSize.setText(progress + "%");
            float size = ProgressConvertUtil.progress2value(progress, 10.0f, 40.0f, 100);
            // The 10 to 40 range is in sp and is converted to pixels before it reaches the view.
            mStkWatermarkImgView.setTextSize(SizeUtils.sp2px(size));
        } else if (seekBar == mDataBinding.sbAlpha) {
            mDataBinding.tvAlpha.setText(progress + "%");
            float alpha = ProgressConvertUtil.progress2value(progress, 0.0f, 255.0f, 100);
            // The 0 to 255 value is truncated to an int alpha.
            mStkWatermarkImgView.setTextAlpha((int) alpha);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
