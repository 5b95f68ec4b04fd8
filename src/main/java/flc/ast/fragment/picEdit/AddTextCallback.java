/*
 * Burns the text sticker into a copy of the main bitmap and then installs that copy as the new
 * main bitmap. doBackground inverts the image view's matrix so that drawing with view coordinates
 * lands on bitmap pixels, draws the sticker with its scale, rotation and layout position, and
 * emits the result. accept receives that value, closes the progress dialog, clears the sticker and
 * the input field, and then hands the bitmap to changeMainBitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.TextView;

import com.stark.imgedit.view.TextStickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.MatrixHelper;

import stark.common.basic.utils.RxUtil;

public final class AddTextCallback implements RxUtil.Callback {
    public final AddTextFragment fragment;

    public AddTextCallback(AddTextFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        AddTextFragment this_ = this.fragment;
        Matrix matrix = this_.mPicEditActivity.mImgView.getImageViewMatrix();

        // A Canvas can only draw into a mutable bitmap, so the mutable ARGB_8888 copy is what gets
        // painted and the bitmap from getMainBit stays unchanged.
        Bitmap bitmap = Bitmap.createBitmap(this_.getMainBit());
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);

        // Map the text from view coordinates onto the bitmap
        float[] values = new float[9];
        matrix.getValues(values);
        MatrixHelper matrixHelper = new MatrixHelper(values);

        // Only the translate and scale terms of the inverse are used below, so any rotation or
        // skew in the view matrix is ignored. Example: a view scale of 2 with a translation of 100
        // inverts to a scale of 0.5 and a translation of -50.
        matrix = new Matrix();
        matrix.setValues(matrixHelper.inverse().getValues());
        float[] matrixValue = new float[9];
        matrix.getValues(matrixValue);
        // Casting to int truncates the translation, which can shift the text by up to one pixel.
        int translateX = (int) matrixValue[Matrix.MTRANS_X];
        int translateY = (int) matrixValue[Matrix.MTRANS_Y];
        float scaleX = matrixValue[Matrix.MSCALE_X];
        float scaleY = matrixValue[Matrix.MSCALE_Y];

        // save and restore keep the transform local to the text drawing.
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        TextStickerView textStickerView = AddTextFragment.getTextStickerView(this_);
        int layoutX = AddTextFragment.getTextStickerView(this_).layoutX;
        int layoutY = AddTextFragment.getTextStickerView(this_).layoutY;
        textStickerView.drawText(canvas, AddTextFragment.getTextStickerView(this_).scale,
            AddTextFragment.getTextStickerView(this_).rotateAngle, layoutX, layoutY);
        canvas.restore();

        emitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object t) {
        Bitmap bitmap = (Bitmap) t;
        AddTextFragment this_ = this.fragment;
        this_.dismissDialog();
        TextStickerView textStickerView = AddTextFragment.getTextStickerView(this_);
        TextView textView = textStickerView.textView;
        // The text is cleared on the inner TextView when there is one, and on the sticker view
        // itself otherwise.
        if (textView != null) {
            textView.setText(null);
        } else {
            textStickerView.setText(null);
        }
        AddTextFragment.getTextStickerView(this_).resetView();
        this_.mDataBinding.inputText.setText("");
        // The bitmap is installed only after the sticker is cleared and reset.
        this_.changeMainBitmap(bitmap);
    }
}
