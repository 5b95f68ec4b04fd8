/*
 * Maps four view ids of a puzzle layout (title bar, event container, puzzle view and its list) to
 * binding indexes 1 to 4 and passes the views upward. Its own state is mDirtyFlags, which the
 * methods here read and write only inside synchronized blocks on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;
import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySubPuzzleBindingImpl extends ActivitySubPuzzleBinding {

    /**
     * R.id.titleBar maps to 1 and R.id.puzzleRecycler to 4; no two ids share an index.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(R.id.puzzleRecycler, 4);
    }

    public ActivitySubPuzzleBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
            PuzzleView puzzleView, RecyclerView recyclerView, TitleView titleView) {
        super(component, view, container, puzzleView, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checking inside the lock means the result reflects the latest completed
                // invalidateAll or executeBindings call.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the base class never needs a rebind from a field change.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
