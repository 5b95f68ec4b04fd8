/*
 * Crops the main bitmap to the on-screen crop frame. doBackground maps the frame from view
 * coordinates into bitmap pixels through the inverted image matrix, cuts that region, and emits
 * it. accept installs the crop and resets the frame to the new bitmap's rect.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import flc.ast.activity.PictureEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.MatrixHelper;

import stark.common.basic.utils.RxUtil;

public final class CropCallback implements RxUtil.Callback {
    public final CropFragment fragment;

    public CropCallback(CropFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        CropFragment this_ = this.fragment;
        PictureEditActivity activity = this_.mPicEditActivity;
        RectF cropRect = activity.mCropView.getCropRect();
        Matrix matrix = activity.mImgView.getImageViewMatrix();
        // Convert the crop rect from view coordinates to bitmap coordinates
        float[] value = new float[9];
        matrix.getValues(value);
        // The inverse undoes the view's zoom and pan. Example: with a view scale of 2 and a
        // translation of 40, a frame left edge at 140 maps to (140 - 40) / 2 = 50.
        MatrixHelper matrixInfo = new MatrixHelper(value).inverse();
        matrix = new Matrix();
        matrix.setValues(matrixInfo.getValues());
        matrix.mapRect(cropRect);
        // The bounds are truncated to int. Bitmap.createBitmap throws if the region reaches
        // outside the source bitmap, so the mapped rect must lie inside it.
        Bitmap cropBitmap = Bitmap.createBitmap(this_.getMainBit(), (int) cropRect.left, (int) cropRect.top,
            (int) cropRect.width(), (int) cropRect.height());
        emitter.onNext(cropBitmap);
    }

    @Override
    public final void accept(Object t) {
        Bitmap bitmap = (Bitmap) t;
        CropFragment this_ = this.fragment;
        this_.dismissDialog();
        // A null result leaves the current image untouched, but the dialog is still closed.
        if (bitmap == null) {
            return;
        }
        this_.changeMainBitmap(bitmap);
        this_.mPicEditActivity.mCropView.setCropRect(CropFragment.callGetBitmapRect(this_));
    }
}
