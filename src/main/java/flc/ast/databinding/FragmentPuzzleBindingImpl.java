/*
 * Binds the puzzle screen's event containers, three image buttons, the poster style recycler and
 * two tab texts into one object with no layout variables. invalidateAll, hasPendingBindings and
 * executeBindings each work only on mDirtyFlags: the first raises it to 1 and asks for a rebind,
 * the second tests it, and the third lowers it to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentPuzzleBindingImpl extends FragmentPuzzleBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight views take indices 1 to 8; a duplicated id would keep only its last index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.addPicButton, 2);
        sViewsWithIds.put(R.id.replacePicButton, 3);
        sViewsWithIds.put(R.id.pickPuzzleButton, 4);
        sViewsWithIds.put(R.id.collectTab, 5);
        sViewsWithIds.put(R.id.posterTab, 6);
        sViewsWithIds.put(R.id.posterStyleRecycler, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }


    /**
     * The component, root and eight views go to the superclass exactly as received.
     */
    public FragmentPuzzleBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView firstImageView,
            AppCompatImageView secondImageView, AppCompatImageView thirdImageView, StkRecycleView recycleView,
            TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, event1Container, event5Container, firstImageView, secondImageView,
                thirdImageView, recycleView, firstTextView, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no fields are observed; changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
