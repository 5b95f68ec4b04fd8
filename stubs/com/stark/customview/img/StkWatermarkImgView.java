// Stand-in for the custom-view library's watermark image view: the image with its watermark text
// tiled over it, slanted, in rows or in columns.
package com.stark.customview.img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import watermark.WatermarkStyle;

public class StkWatermarkImgView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WatermarkStyle mStyle = WatermarkStyle.ZUO_XIE;
    private String mText;
    private int mAlpha = 255;

    public StkWatermarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(40);
    }

    public void setStyle(WatermarkStyle style) {
        mStyle = style;
        invalidate();
    }

    public void setWatermarkText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        invalidate();
    }

    public void setTextAlpha(int alpha) {
        mAlpha = alpha;
        mPaint.setAlpha(alpha);
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        mPaint.setAlpha(mAlpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        int w = getWidth(), h = getHeight();
        float stepX = mPaint.measureText(mText) + mPaint.getTextSize() * 2;
        float stepY = mPaint.getTextSize() * 3;
        canvas.save();
        if (mStyle == WatermarkStyle.ZUO_XIE) {
            canvas.rotate(-30, w / 2f, h / 2f);
        } else if (mStyle == WatermarkStyle.VERTICAL) {
            canvas.rotate(90, w / 2f, h / 2f);
        }
        int d = Math.max(w, h);
        for (float y = -d; y < 2 * d; y += stepY) {
            for (float x = -d; x < 2 * d; x += stepX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore();
    }
}
