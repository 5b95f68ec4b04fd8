/*
 * Merges the graffiti paint layer into the main image. doBackground draws the paint view's layer
 * onto a mutable copy of the main bitmap, mapped through the inverse of the image-view matrix, and
 * emits that copy. accept then hands the emitted bitmap to changeMainBitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.MatrixHelper;

import stark.common.basic.utils.RxUtil;

public final class GraffitiSaveCallback implements RxUtil.Callback<Bitmap> {
    public final GraffitiFragment fragment;

    public GraffitiSaveCallback(final GraffitiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        GraffitiFragment graffitiFragment = this.fragment;
        graffitiFragment.dismissDialog();
        if (bitmap != null) {
            graffitiFragment.changeMainBitmap(bitmap);
        }
        // Runs after the dialog is closed, and also when no bitmap arrived.
        graffitiFragment.mPicEditActivity.mMosaicPaintView.reset();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        GraffitiFragment graffitiFragment = this.fragment;
        Matrix matrix = graffitiFragment.mPicEditActivity.mImgView.getImageViewMatrix();
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy made with mutable
        // set to true.
        Bitmap copy = Bitmap.createBitmap(graffitiFragment.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        float[] values = new float[9];
        matrix.getValues(values);
        // Map the paint layer from view coordinates back onto the bitmap
        MatrixHelper inverse = new MatrixHelper(values).invert();
        Matrix inverseMatrix = new Matrix();
        inverseMatrix.setValues(inverse.toArray());
        float[] inverseValues = new float[9];
        inverseMatrix.getValues(inverseValues);
        // Only the inverse's translation, truncated to int, and its scale are applied. Example: a
        // view matrix that scales by 2 and shifts by 100 inverts to scale 0.5 and shift -50, so
        // view x 300 lands at bitmap x 100.
        int translateX = (int) inverseValues[2];
        int translateY = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        if (graffitiFragment.mPicEditActivity.mMosaicPaintView.getPaintBit() != null) {
            canvas.drawBitmap(graffitiFragment.mPicEditActivity.mMosaicPaintView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();
        emitter.onNext(copy);
    }
}
