/*
 * Links a detail image and a bottom bar with delete and collect actions to binding indexes 1 to 4,
 * passing the image and two text views to the superclass. A single flag records a pending rebind,
 * and executing the rebind only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentAlbumDetailsBindingImpl extends FragmentAlbumDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailImageView, 1);
        sViewsWithIds.put(R.id.bottomBar, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.collect, 4);
    }

    public FragmentAlbumDetailsBindingImpl(DataBindingComponent component, View view, AppCompatImageView imageView,
            TextView textView1, TextView textView2) {
        super(component, view, imageView, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled rebind finds the
        // flag already raised.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached when mDirtyFlags is 0, meaning there has been no invalidateAll since the last
        // executeBindings.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are computed here, so the delete and collect texts stay as they are.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
