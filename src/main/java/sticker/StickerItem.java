package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A sticker placed on the StickerView: its bitmap and its transform in view coordinates.
 */
public class StickerItem {

    public Bitmap bitmap;
    public Matrix matrix;

    public StickerItem(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }
}
