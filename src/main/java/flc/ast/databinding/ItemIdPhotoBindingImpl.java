/*
 * Concrete ID photo item binding whose only state is one dirty flag, changed only inside
 * synchronized(this). The constructor forwards both views to the parent, and invalidateAll sets
 * the flag and requests a rebind. executeBindings clears the flag without changing any view, and
 * hasPendingBindings answers from it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemIdPhotoBindingImpl extends ItemIdPhotoBinding {

    /**
     * roundImageView is slot 1 and selectView is slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundImageView, 1);
        sViewsWithIds.put(R.id.selectView, 2);
    }
    public long mDirtyFlags;
    
    public ItemIdPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView imageView, @NonNull RoundImageView roundImageView) {
        super(bindingComponent, root, imageView, roundImageView);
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
        // No observable fields are registered, so there is never a change to react to and false is
        // returned for every field.
        return false;
    }

}
