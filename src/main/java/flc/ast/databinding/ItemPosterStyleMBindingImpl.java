/*
 * Concrete poster style item binding with one view and no bound variables. Its only state,
 * mDirtyFlags, is set to 1 by invalidateAll before requestRebind is called, cleared to 0 by
 * executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemPosterStyleMBindingImpl extends ItemPosterStyleMBinding {

    /**
     * posterStyleImage is the only listed id, at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posterStyleImage, 1);
    }
    public long mDirtyFlags;
    
    public ItemPosterStyleMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RoundImageView roundImageView) {
        super(bindingComponent, root, roundImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id and discards the value.
                return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        return false;
    }

}
