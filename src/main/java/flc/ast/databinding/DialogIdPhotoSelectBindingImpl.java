/*
 * Maps the flexbox container and two text views of a dialog to binding indexes 1 to 3 and passes
 * them to DialogIdPhotoSelectBinding in the same order. Rebinding is managed with one dirty flag
 * that never leads to a view update.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

import flc.ast.R;

public class DialogIdPhotoSelectBindingImpl extends DialogIdPhotoSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexLayout, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
    }

    public DialogIdPhotoSelectBindingImpl(DataBindingComponent component, View view, FlexboxLayout flexLayout,
            TextView firstText, TextView secondText) {
        // Argument order matches both the superclass fields and the index table, with flexLayout
        // first and secondText last.
        super(component, view, flexLayout, firstText, secondText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any id; no variable is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the text views keep whatever text they had.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
