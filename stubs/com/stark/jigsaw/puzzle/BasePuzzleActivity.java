// Stand-in for the jigsaw library's puzzle screen: the started paths laid into a layout picked from a list, saved as one image.
package com.stark.jigsaw.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.jigsaw.SavePicture;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePuzzleActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    private static final String EXTRA_PATHS = "puzzle_paths";
    private static final int SAVE_SIDE = 1080;

    public static void start(Activity activity, Class<? extends BasePuzzleActivity> cls, List<String> paths) {
        activity.startActivity(new Intent(activity, cls).putStringArrayListExtra(EXTRA_PATHS, new ArrayList<>(paths)));
    }

    @NonNull
    public abstract PuzzleView getPuzzleView();

    @NonNull
    public abstract RecyclerView getRecyclerView();

    @LayoutRes
    public abstract int getPuzzleItemLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Bitmap> pictures = new ArrayList<>();
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                Bitmap bm = SavePicture.load(path, SAVE_SIDE);
                if (bm != null) {
                    pictures.add(bm);
                }
            }
        }
        List<List<RectF>> layouts = layoutsFor(pictures.size());
        getPuzzleView().setPictures(pictures);
        getPuzzleView().setLayout(layouts.get(0));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getRecyclerView().setAdapter(new LayoutAdapter(layouts));
    }

    public void save() {
        if (SavePicture.save(this, getPuzzleView().render(SAVE_SIDE)) != null) {
            ToastUtils.showShort("Saved");
        }
    }

    /** Grid, one column and one row, each without repeats: cells as fractions of the square. */
    static List<List<RectF>> layoutsFor(int n) {
        List<List<RectF>> layouts = new ArrayList<>();
        int[] columns = {(int) Math.ceil(Math.sqrt(n)), 1, n};
        for (int cols : columns) {
            List<RectF> cells = new ArrayList<>();
            int rows = (n + cols - 1) / Math.max(1, cols);
            for (int i = 0; i < n; i++) {
                int r = i / cols;
                int inRow = r == rows - 1 ? n - r * cols : cols;
                int c = i % cols;
                cells.add(new RectF(c / (float) inRow, r / (float) rows, (c + 1) / (float) inRow, (r + 1) / (float) rows));
            }
            if (!layouts.contains(cells)) {
                layouts.add(cells);
            }
        }
        return layouts;
    }

    private class LayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<List<RectF>> mLayouts;
        private int mSelected;

        LayoutAdapter(List<List<RectF>> layouts) {
            mLayouts = layouts;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(getPuzzleItemLayoutId(), parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            List<RectF> cells = mLayouts.get(position);
            ((ImageView) holder.itemView).setImageDrawable(new LayoutDrawable(cells));
            holder.itemView.setSelected(position == mSelected);
            holder.itemView.setOnClickListener(v -> {
                int old = mSelected;
                mSelected = holder.getBindingAdapterPosition();
                getPuzzleView().setLayout(mLayouts.get(mSelected));
                notifyItemChanged(old);
                notifyItemChanged(mSelected);
            });
        }

        @Override
        public int getItemCount() {
            return mLayouts.size();
        }
    }

    private static class LayoutDrawable extends Drawable {
        private final List<RectF> mCells;
        private final Paint mPaint = new Paint();

        LayoutDrawable(List<RectF> cells) {
            mCells = cells;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            PuzzleView.drawLayout(canvas, mCells, null, getBounds().width(), getBounds().height(), mPaint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
