// Stand-in for the jigsaw library's long-image screen: the started pictures stitched top to bottom or side by side.
package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.SavePicture;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    private static final String EXTRA_PATHS = "pin_paths";
    private static final int MAX_SIDE = 1080;

    protected boolean isVertical = true;
    private Bitmap mResult;

    public static void start(Activity activity, Class<? extends BasePinChangTuActivity> cls, List<?> paths, boolean vertical) {
        ArrayList<String> list = new ArrayList<>();
        for (Object path : paths) {
            list.add(String.valueOf(path));
        }
        activity.startActivity(new Intent(activity, cls).putStringArrayListExtra(EXTRA_PATHS, list).putExtra("type", vertical));
    }

    @NonNull
    public abstract SubsamplingScaleImageView getScaleImageView();

    /** The caller titles isVertical pin_horizontal: true lays the pictures side by side, false stacks them. */
    public void doPinTu(boolean vertical) {
        List<Bitmap> pictures = new ArrayList<>();
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                Bitmap bm = SavePicture.load(path, MAX_SIDE);
                if (bm != null) {
                    pictures.add(bm);
                }
            }
        }
        mResult = stitch(pictures, !vertical);
        if (mResult != null) {
            getScaleImageView().setImage(ImageSource.bitmap(mResult));
        }
    }

    /**
     * Stacked: every picture scaled to the narrowest width, top to bottom; otherwise to the lowest
     * height, side by side. Nothing is scaled up.
     */
    static Bitmap stitch(List<Bitmap> pictures, boolean stacked) {
        if (pictures.isEmpty()) {
            return null;
        }
        int common = Integer.MAX_VALUE;
        for (Bitmap bm : pictures) {
            common = Math.min(common, stacked ? bm.getWidth() : bm.getHeight());
        }
        int length = 0;
        int[] lengths = new int[pictures.size()];
        for (int i = 0; i < lengths.length; i++) {
            Bitmap bm = pictures.get(i);
            lengths[i] = stacked ? Math.round(bm.getHeight() * common / (float) bm.getWidth())
                    : Math.round(bm.getWidth() * common / (float) bm.getHeight());
            length += lengths[i];
        }
        Bitmap result = stacked ? Bitmap.createBitmap(common, length, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(length, common, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int offset = 0;
        for (int i = 0; i < lengths.length; i++) {
            Rect dst = stacked ? new Rect(0, offset, common, offset + lengths[i])
                    : new Rect(offset, 0, offset + lengths[i], common);
            canvas.drawBitmap(pictures.get(i), null, dst, paint);
            offset += lengths[i];
        }
        return result;
    }

    public void save() {
        if (SavePicture.save(this, mResult) != null) {
            ToastUtils.showShort("Saved");
        }
    }
}
