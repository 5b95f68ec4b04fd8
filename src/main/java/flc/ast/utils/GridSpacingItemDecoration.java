/*
 * Computes each cell's offsets from its adapter position alone, using only the column count and
 * the spacing converted once to pixels.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps of spacing dp between the cells of a grid of spanCount columns (none at the edges).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        mSpanCount = spanCount;
        mSpacing = SizeUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % mSpanCount;
        // With 3 columns and 30 px spacing, column 0 gets 0 left and 20 right, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Every cell gives up 20 px, and each gap between
        // neighbours is 30 px.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        // Only rows after the first get a top gap.
        if (position >= mSpanCount) outRect.top = mSpacing;
    }
}
