// Stand-in for the poster library's poster model: background, photo layers below and above the mask, the mask.
package com.stark.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

public class Model {

    private final Bitmap mBackground;
    private final List<Layer> mLayers;
    private final Bitmap mMask;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Model(Bitmap background, List<Layer> layers, Bitmap mask) {
        mBackground = background;
        mLayers = layers;
        mMask = mask;
    }

    public int getWidth() {
        return mBackground.getWidth();
    }

    public int getHeight() {
        return mBackground.getHeight();
    }

    public void draw(Canvas canvas) {
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mBackground, null, dst, mPaint);
        for (Layer layer : mLayers) {
            if (!layer.isAboveMask()) {
                layer.draw(canvas);
            }
        }
        if (mMask != null) {
            canvas.drawBitmap(mMask, null, dst, mPaint);
        }
        for (Layer layer : mLayers) {
            if (layer.isAboveMask()) {
                layer.draw(canvas);
            }
        }
    }

    /** The topmost layer under the point (model pixels), or null. */
    public Layer findLayer(int x, int y) {
        Layer found = null;
        for (Layer layer : mLayers) {
            if (layer.contains(x, y) && (found == null || layer.isAboveMask() || !found.isAboveMask())) {
                found = layer;
            }
        }
        return found;
    }
}
