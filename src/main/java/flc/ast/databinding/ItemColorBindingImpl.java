/*
 * Concrete binding for a color list item with two views. A static map registers their layout ids,
 * and a single long dirty flag meets the base class callbacks, because the layout has no
 * variables. Call order: invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports true, and executeBindings clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class ItemColorBindingImpl extends ItemColorBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The check view is registered under the layout id imgChecked, not under its field name,
        // at index 1; colorView follows at index 2.
        sViewsWithIds.put(R.id.imgChecked, 1);
        sViewsWithIds.put(R.id.colorView, 2);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public ItemColorBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkView, StkTextView colorView) {
        super(bindingComponent, root, checkView, colorView);
    }

    @Override
    public final void invalidateAll() {
        // The long flag is written under the binding's own lock, because Java does not guarantee
        // atomic writes for long; requestRebind runs after the lock is released.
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
        // Returns true for any variable but stores nothing, as this layout declares none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag to 0 is all the rebind does; without it, hasPendingBindings would stay
        // true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
