// Stand-in for the poster library's poster view: draws a Model fitted to its size; a tap selects a layer and shows the menu.
package com.stark.poster.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PosterView extends FrameLayout {

    private final ModelView mModelView;
    private View mMenu;
    private OnLayerSelectListener mListener;

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mModelView = new ModelView(context);
        addView(mModelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void addMenuInit(View menu, int width, int height) {
        mMenu = menu;
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setModel(Model model) {
        mModelView.mModel = model;
        mModelView.requestLayout();
        mModelView.invalidate();
    }

    public View getModelView() {
        return mModelView;
    }

    public void setOnLayerSelectListener(OnLayerSelectListener listener) {
        mListener = listener;
    }

    private class ModelView extends View {
        Model mModel;

        ModelView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (mModel == null) {
                setMeasuredDimension(0, 0);
                return;
            }
            float scale = 1f;
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && w > 0) {
                scale = w / (float) mModel.getWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && h > 0) {
                scale = Math.min(scale, h / (float) mModel.getHeight());
            }
            setMeasuredDimension(Math.round(mModel.getWidth() * scale), Math.round(mModel.getHeight() * scale));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mModel == null || getWidth() == 0) {
                return;
            }
            canvas.save();
            canvas.scale(getWidth() / (float) mModel.getWidth(), getHeight() / (float) mModel.getHeight());
            mModel.draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mModel == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Layer layer = mModel.findLayer(Math.round(event.getX() * mModel.getWidth() / getWidth()),
                        Math.round(event.getY() * mModel.getHeight() / getHeight()));
                if (mMenu != null) {
                    mMenu.setVisibility(layer == null ? GONE : VISIBLE);
                }
                if (mListener != null) {
                    mListener.onLayerSelect(layer);
                }
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
