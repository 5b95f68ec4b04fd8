/*
 * Concrete sticker item binding with no bound variables, whose constructor forwards both view
 * parameters unchanged to the parent. invalidateAll sets mDirtyFlags to 1 under the instance lock
 * and requests a rebind. executeBindings resets the flag to 0 without writing to any view, and
 * hasPendingBindings reports true only while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemEditPicStickerBindingImpl extends ItemEditPicStickerBinding {

    /**
     * stickerImageView is slot 1 and stickerTextView is slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickerImageView, 1);
        sViewsWithIds.put(R.id.stickerTextView, 2);
    }
    public long mDirtyFlags;
    
    public ItemEditPicStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView imgPoster, @NonNull TextView tvCutName) {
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
                // Set before requestRebind, so a hasPendingBindings call made before the rebind
                // runs already answers true.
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
