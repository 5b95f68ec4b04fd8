package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.stark.imgedit.view.StickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import matrix.MatrixHelper;

import sticker.StickerItem;

import stark.common.basic.utils.RxUtil;

/**
 * doBackground draws every sticker onto a copy of the main bitmap. accept installs the result and
 * empties the sticker view.
 */
public final class StickerSaveCallback implements RxUtil.Callback<Bitmap> {
    public final StickerFragment fragment;

    public StickerSaveCallback(final StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        StickerFragment stickerFragment = this.fragment;
        stickerFragment.dismissDialog();
        if (bitmap != null) {
            stickerFragment.changeMainBitmap(bitmap);
        }
        StickerView stickerView = stickerFragment.mPicEditActivity.mStickerView;
        stickerView.stickers.clear();
        stickerView.invalidate();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        StickerFragment stickerFragment = this.fragment;
        Matrix matrix = stickerFragment.mPicEditActivity.mImgView.getImageViewMatrix();
        // Canvas requires a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap copy = Bitmap.createBitmap(stickerFragment.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        float[] values = new float[9];
        matrix.getValues(values);
        // Map each sticker from view coordinates back onto the bitmap
        MatrixHelper inverse = new MatrixHelper(values).invert();
        Matrix inverseMatrix = new Matrix();
        inverseMatrix.setValues(inverse.toArray());
        LinkedHashMap<Integer, StickerItem> bank = stickerFragment.mPicEditActivity.mStickerView.getBank();
        // Stickers are drawn in the map's iteration order, so each later sticker lands on top of
        // the earlier ones.
        for (Integer key : bank.keySet()) {
            StickerItem item = bank.get(key);
            // A copy of each item's matrix: its view-space transform is followed by the inverse
            // view matrix, giving bitmap coordinates. The item's own matrix, drawn by the sticker
            // view on the UI thread, stays as it is.
            Matrix itemMatrix = new Matrix(item.matrix);
            itemMatrix.postConcat(inverseMatrix);
            canvas.drawBitmap(item.bitmap, itemMatrix, null);
        }
        emitter.onNext(copy);
    }
}
