// Stand-in for the image-edit library's filters: colour matrices applied to the pixels in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    private static final float[][] FILTERS = {
            null,
            gray(1f, 0f),
            {1.1f, 0, 0, 0, 20, 0, 0.85f, 0, 0, 0, 0, 0, 1.2f, 0, 20},
            gray(1.5f, -64f),
            {0.7f, 0, 0, 0, 0, 0, 0.7f, 0, 0, 0, 0, 0, 0.7f, 0, 0},
            {1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0},
            {0.65f, 0.3f, 0.05f, 0, 20, 0.15f, 0.8f, 0.05f, 0, 20, 0.15f, 0.3f, 0.55f, 0, 20},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 50, 0, 0, 1, 0, 0},
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 50},
            {1, 0, 0, 0, 50, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0},
            {1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, -20},
    };

    private static float[] gray(float k, float shift) {
        float r = 0.299f * k, g = 0.587f * k, b = 0.114f * k;
        return new float[]{r, g, b, 0, shift, r, g, b, 0, shift, r, g, b, 0, shift};
    }

    /**
     * Applies filter 1..11 to a mutable bitmap; other indexes leave it as it is.
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (bitmap == null || index <= 0 || index >= FILTERS.length) {
            return;
        }
        float[] m = FILTERS[index];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            px[i] = (c & 0xff000000)
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
