/*
 * Binds an item layout that holds one round image view and no bound variables, so all its work is
 * dirty-flag bookkeeping. invalidateAll marks the binding dirty and asks the base class to
 * schedule a rebind. executeBindings then clears the flag without touching any view, and
 * hasPendingBindings reports whether the flag is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemClothesBindingImpl extends ItemClothesBinding {

    /**
     * Maps the layout's clothesImageView id to slot 1, the only view id listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clothesImageView, 1);
    }
    /**
     * 0 means nothing is pending and 1 means a full rebind was requested; every read and write
     * happens under this instance's lock.
     */
    public long mDirtyFlags;
    
    public ItemClothesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RoundImageView imgPoster) {
        super(bindingComponent, root, imgPoster);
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
                return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
