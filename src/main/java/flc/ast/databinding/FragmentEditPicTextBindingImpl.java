/*
 * Binds the text editing screen's input field and fragment container to one object with no
 * variables, using mDirtyFlags as its only pending-work marker between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class FragmentEditPicTextBindingImpl extends FragmentEditPicTextBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputText, 1);
        sViewsWithIds.put(R.id.container, 2);
    }


    /**
     * Argument order is edit text then container, and both are forwarded to the superclass as
     * given.
     */
    public FragmentEditPicTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            FragmentContainerView containerView) {
        super(bindingComponent, root, editText, containerView);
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest flag; after invalidateAll it is true, after
            // executeBindings false.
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
