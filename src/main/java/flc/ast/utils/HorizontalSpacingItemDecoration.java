/*
 * Sets each item's offsets from its adapter position and the adapter's item count. Neighbours
 * split the inner spacing in half.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gaps for a horizontal list: edge dp before the first and after the last item, spacing dp
 * between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mEdge;
    private final int mSpacing;

    public HorizontalSpacingItemDecoration(int spacing) {
        this(spacing, spacing);
    }

    public HorizontalSpacingItemDecoration(int edge, int spacing) {
        mEdge = SizeUtils.dp2px(edge);
        mSpacing = SizeUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter the count is 0, so no position matches the last item and no right
        // edge is applied.
        int count = adapter == null ? 0 : adapter.getItemCount();
        // An odd pixel spacing loses a pixel to the integer halving: 45 px gives 22 on each side,
        // so the gap is 44 px.
        outRect.left = position == 0 ? mEdge : mSpacing / 2;
        outRect.right = position == count - 1 ? mEdge : mSpacing / 2;
    }
}
