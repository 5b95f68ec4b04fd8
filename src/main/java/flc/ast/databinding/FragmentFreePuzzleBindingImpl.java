/*
 * Concrete free puzzle binding with no indexed views, whose only state is the mDirtyFlags marker
 * that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

public class FragmentFreePuzzleBindingImpl extends FragmentFreePuzzleBinding {

    /**
     * Unlike the other bindings here it takes an Object component and a caller-chosen
     * observed-field count, both passed through unchanged.
     */
    public FragmentFreePuzzleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Returns false for every field id, so observed changes never schedule a rebind.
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
