/*
 * Binds the media selection screen's two recyclers and two text views into one object with no
 * layout variables. Pending work is tracked solely by mDirtyFlags: invalidateAll marks it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentMediaSelectionBindingImpl extends FragmentMediaSelectionBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 4 are assigned; SparseIntArray.get on an unlisted id yields its default of
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectRecycler, 1);
        sViewsWithIds.put(R.id.countText, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.previewRecycler, 4);
    }


    /**
     * Parameter order (two recyclers, then two text views) must match the superclass constructor,
     * which receives them unchanged.
     */
    public FragmentMediaSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView firstTextView,
            TextView secondTextView) {
        super(bindingComponent, root, firstRecyclerView, secondRecyclerView, firstTextView, secondTextView);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for all fields, since none are observed.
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
