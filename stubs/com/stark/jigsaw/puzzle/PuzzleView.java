// Stand-in for the jigsaw library's puzzle view: lays the pictures into the cells of the chosen layout (centre-cropped).
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private static final int GAP = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private List<Bitmap> mPictures = new ArrayList<>();
    private List<RectF> mCells = new ArrayList<>();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPictures(List<Bitmap> pictures) {
        mPictures = pictures;
        invalidate();
    }

    void setLayout(List<RectF> cells) {
        mCells = cells;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayout(canvas, mCells, mPictures, getWidth(), getHeight(), mPaint);
    }

    Bitmap render(int side) {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        drawLayout(new Canvas(bitmap), mCells, mPictures, side, side, mPaint);
        return bitmap;
    }

    /** Draws each cell (fractions of w x h) with its picture, or grey where it has none. */
    static void drawLayout(Canvas canvas, List<RectF> cells, List<Bitmap> pictures, int w, int h, Paint paint) {
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < cells.size(); i++) {
            RectF c = cells.get(i);
            RectF dst = new RectF(c.left * w + GAP, c.top * h + GAP, c.right * w - GAP, c.bottom * h - GAP);
            Bitmap bm = pictures == null || i >= pictures.size() ? null : pictures.get(i);
            if (bm == null) {
                paint.setColor(Color.GRAY);
                canvas.drawRect(dst, paint);
                continue;
            }
            float scale = Math.max(dst.width() / bm.getWidth(), dst.height() / bm.getHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate(dst.centerX() - bm.getWidth() * scale / 2, dst.centerY() - bm.getHeight() * scale / 2);
            canvas.save();
            canvas.clipRect(dst);
            canvas.drawBitmap(bm, m, paint);
            canvas.restore();
        }
    }
}
