// Stand-in for the image-edit library's crop overlay: a crop rectangle kept inside the bitmap rect,
// moved by dragging inside it and resized by dragging a corner (keeping the ratio when one is set).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRatio = -1;
    private int mCorner = -1;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4);
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        mCropRect.set(rect);
        mBounds.set(rect);
        invalidate();
    }

    /** The largest centred rect of the given width/height ratio in bitmapRect; ratio <= 0 is free. */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) {
            return;
        }
        mRatio = ratio;
        mBounds.set(bitmapRect);
        float w = bitmapRect.width(), h = bitmapRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = bitmapRect.centerX(), cy = bitmapRect.centerY();
        mCropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                float[] cs = corners();
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(cs[i * 2] - x, cs[i * 2 + 1] - y) < 48) {
                        mCorner = i;
                    }
                }
                if (mCorner < 0 && !mCropRect.contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCorner >= 0) {
                    resize(x, y);
                } else {
                    float dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private float[] corners() {
        RectF r = mCropRect;
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    private void resize(float x, float y) {
        float[] cs = corners();
        float ax = cs[((mCorner + 2) % 4) * 2], ay = cs[((mCorner + 2) % 4) * 2 + 1];
        float w = Math.abs(x - ax), h = mRatio > 0 ? w / mRatio : Math.abs(y - ay);
        float sx = cs[mCorner * 2] < ax ? -1 : 1, sy = cs[mCorner * 2 + 1] < ay ? -1 : 1;
        RectF r = new RectF(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h),
                Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
        if (w >= 40 && h >= 40 && mBounds.contains(r)) {
            mCropRect.set(r);
        }
    }
}
