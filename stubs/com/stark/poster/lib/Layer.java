// Stand-in for the poster library's photo layer: the photo scaled to cover the polygon of its points, clipped to it.
package com.stark.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.stark.poster.ColorFilter;

public class Layer {

    private final Bitmap mPhoto;
    private final int mDegree;
    private final boolean mAboveMask;
    private final Path mPath = new Path();
    private final Rect mBounds = new Rect();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int mPointCount;
    private Bitmap mBuilt;

    public Layer(Bitmap photo, int degree, boolean aboveMask) {
        mPhoto = photo;
        mDegree = degree;
        mAboveMask = aboveMask;
    }

    public void markPoint(int x, int y) {
        if (mPointCount++ == 0) {
            mPath.moveTo(x, y);
        } else {
            mPath.lineTo(x, y);
        }
    }

    public void build() {
        mPath.close();
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        bounds.roundOut(mBounds);
        int w = Math.max(1, mBounds.width());
        int h = Math.max(1, mBounds.height());
        Bitmap photo = mPhoto;
        if (mDegree % 360 != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(mDegree);
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), rotate, true);
        }
        mBuilt = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBuilt);
        canvas.translate(-mBounds.left, -mBounds.top);
        canvas.clipPath(mPath);
        float scale = Math.max(w / (float) photo.getWidth(), h / (float) photo.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(mBounds.left + (w - photo.getWidth() * scale) / 2, mBounds.top + (h - photo.getHeight() * scale) / 2);
        canvas.drawBitmap(photo, m, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public boolean isAboveMask() {
        return mAboveMask;
    }

    public boolean contains(int x, int y) {
        Region region = new Region();
        region.setPath(mPath, new Region(mBounds));
        return region.contains(x, y);
    }

    public void setFilter(ColorFilter filter) {
        mPaint.setColorFilter(filter == null || filter.matrix == null ? null : new ColorMatrixColorFilter(filter.matrix));
    }

    public void draw(Canvas canvas) {
        if (mBuilt != null) {
            canvas.drawBitmap(mBuilt, mBounds.left, mBounds.top, mPaint);
        }
    }
}
