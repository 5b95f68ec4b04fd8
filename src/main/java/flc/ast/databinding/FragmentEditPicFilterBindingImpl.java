package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Concrete binding for the single-list layout. A static map ties the list's view id to index 1,
 * and the base callbacks are met with one long dirty flag because the layout has no variables to
 * apply. A typical cycle: invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings then returns true, and executeBindings sets the flag back to 0.
 */
public class FragmentEditPicFilterBindingImpl extends FragmentEditPicFilterBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 1);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public FragmentEditPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvFilter) {
        super(bindingComponent, root, rvFilter);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards the 64-bit flag against torn reads from another thread; requestRebind
        // runs outside it so the lock is held only for the write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id but keeps nothing, since no layout variable exists.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, there is never a field change that needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag to 0 is all that is needed, since there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
