/*
 * Concrete binding for the cut item layout with no bound variables, whose methods only keep a
 * single dirty flag. invalidateAll sets the flag under the lock and then calls requestRebind,
 * executeBindings clears it, and hasPendingBindings reads it. The flag is therefore nonzero only
 * between an invalidation and the next executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemEditPicCutBindingImpl extends ItemEditPicCutBinding {

    /**
     * Lists cutImageView as slot 1 and cutTextView as slot 2 for this layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cutImageView, 1);
        sViewsWithIds.put(R.id.cutTextView, 2);
    }
    public long mDirtyFlags;
    
    public ItemEditPicCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView imgPoster, @NonNull TextView tvCutName) {
        super(bindingComponent, root, imgPoster, tvCutName);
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
                // Returns true for every id and value without storing anything, so callers see
                // every set as accepted.
                return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
