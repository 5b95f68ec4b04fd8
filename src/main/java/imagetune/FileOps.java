package imagetune;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Bitmap and file helpers of the app.
 */
public class FileOps {

    /**
     * Returns a new bitmap of the source with brightness (1 = unchanged, scales the channels),
     * saturation (1 = unchanged) and contrast (0 = unchanged, stretches around mid grey) applied.
     */
    public static Bitmap applyColorTune(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1);
        cm.postConcat(bright);
        float scale = 1 + contrast;
        float shift = 128 * (1 - scale);
        cm.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean deleteDir(String path) {
        return deleteRecursively(new java.io.File(path));
    }

    private static boolean deleteRecursively(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Logs an error of the given area and event. */
    public static void logError(String tag, String area, String event, Throwable t) {
        android.util.Log.e(tag, area + ": " + event, t);
    }
}
