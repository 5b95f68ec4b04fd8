/*
 * Holds the sticker editor's single RecyclerView binding, tracking only whether a rebind is
 * pending through mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentEditPicStickerBindingImpl extends FragmentEditPicStickerBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSticker, 1);
    }


    public FragmentEditPicStickerBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind so the pass that follows, and any
            // hasPendingBindings call in between, sees work pending.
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
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 is the whole pass: with no variables there is nothing to copy into the
        // RecyclerView.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
