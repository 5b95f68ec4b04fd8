/*
 * Concrete binding for a photo album item that takes five views, two frame layouts and three text
 * views, and forwards them in order to its parent. It binds no variables. invalidateAll sets the
 * dirty flag to 1 and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings
 * is true only in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemPhotoAlbumBindingImpl extends ItemPhotoAlbumBinding {

    /**
     * Lists five ids in slots 1 to 5, in this order: tvLabel, tvCount, firstLayout,
     * imageContainer, tvName.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
        sViewsWithIds.put(R.id.firstLayout, 3);
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    public long mDirtyFlags;
    
    public ItemPhotoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FrameLayout flChoose, @NonNull FrameLayout flHot, @NonNull TextView tvHot, @NonNull TextView tvNumber, @NonNull TextView tvPhotoTitle) {
        super(bindingComponent, root, flChoose, flHot, tvHot, tvNumber, tvPhotoTitle);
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
                // Checked inside the lock so a concurrent invalidateAll or executeBindings cannot
                // change the flag mid-read.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id and value without keeping the value.
                return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
