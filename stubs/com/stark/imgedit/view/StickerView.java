// Stand-in for the image-edit library's sticker layer: bitmaps placed in view coordinates, dragged
// by touch, drawn in insertion order.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import sticker.StickerItem;

public class StickerView extends View {

    public final LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();
    private int mNextId;
    private StickerItem mTouched;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the bitmap centred, scaled down to at most a third of the view's width. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        float s = getWidth() > 0 ? Math.min(1f, getWidth() / 3f / bitmap.getWidth()) : 1f;
        matrix.postScale(s, s);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        stickers.put(++mNextId, new StickerItem(bitmap, matrix));
        invalidate();
    }

    /** The ID photo maker's name for addSticker (its clothes layer). */
    public void addBitmap(Bitmap bitmap) {
        addSticker(bitmap);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return stickers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : stickers.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouched = null;
            for (StickerItem item : stickers.values()) {
                RectF r = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
                item.matrix.mapRect(r);
                if (r.contains(x, y)) {
                    mTouched = item;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mTouched != null) {
            mTouched.matrix.postTranslate(x - mLastX, y - mLastY);
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return mTouched != null;
    }
}
