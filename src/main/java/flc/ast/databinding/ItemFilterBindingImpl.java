/*
 * Concrete binding for a three-view list item. A static map ties three layout ids to indices 1 to
 * 3, and a dirty flag guarded by the binding's lock tracks whether a rebind is pending. The layout
 * has no expressions, so executeBindings only clears the flag that invalidateAll set. For example,
 * invalidateAll sets the flag to 1, hasPendingBindings returns true, and after executeBindings it
 * returns false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids here differ from the field names: imgChecked is index 1, filterImage is index 2
        // and filterName is index 3.
        sViewsWithIds.put(R.id.imgChecked, 1);
        sViewsWithIds.put(R.id.filterImage, 2);
        sViewsWithIds.put(R.id.filterName, 3);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;

    public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkView, ImageView imageView, TextView textView) {
        super(bindingComponent, root, checkView, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The 64-bit flag is written under a lock so a reader on another thread sees it whole;
            // the rebind request is made after the lock is released.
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
        // Accepts any id and value without keeping them, since there are no layout variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is tracked, so an observable change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to apply, so the rebind only resets the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
