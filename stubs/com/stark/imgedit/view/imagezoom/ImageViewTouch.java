// Stand-in for the image-edit library's zoomable image view: shows the bitmap fitted and centred.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.DisplayType;

public class ImageViewTouch extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private Bitmap mBitmap;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        fit();
    }

    public void setDisplayType(DisplayType type) {
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    private void fit() {
        int w = getWidth(), h = getHeight();
        mMatrix.reset();
        if (mBitmap != null && w > 0 && h > 0) {
            float s = Math.min(w / (float) mBitmap.getWidth(), h / (float) mBitmap.getHeight());
            mMatrix.setScale(s, s);
            mMatrix.postTranslate((w - mBitmap.getWidth() * s) / 2, (h - mBitmap.getHeight() * s) / 2);
        }
        setImageMatrix(mMatrix);
    }

    /** Maps bitmap coordinates to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mMatrix);
    }

    /** The bitmap's bounds in view coordinates, or null with no bitmap. */
    public RectF getBitmapRect() {
        if (mBitmap == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(rect);
        return rect;
    }
}
