/*
 * Registers the photo image and two frame layouts of a dialog under binding indexes 1 to 3 and
 * stores them through DialogIdPhotoProductionBinding. It also keeps a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogIdPhotoProductionBindingImpl extends DialogIdPhotoProductionBinding {

    /**
     * Indexes follow this table, not constructor order: R.id.photoImage is 1, while photoImage is
     * the third view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoImage, 1);
        sViewsWithIds.put(R.id.secondLayout, 2);
        sViewsWithIds.put(R.id.firstLayout, 3);
    }

    public DialogIdPhotoProductionBindingImpl(DataBindingComponent component, View view, FrameLayout firstLayout,
            FrameLayout secondLayout, AppCompatImageView photoImage) {
        super(component, view, firstLayout, secondLayout, photoImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, matching the 0 local field count given to the superclass.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
