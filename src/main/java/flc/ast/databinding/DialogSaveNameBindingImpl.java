/*
 * Binds a dialog with a name edit field and two image buttons to indexes 1 to 3 and forwards those
 * views to the superclass. Its only logic is a dirty flag guarded by this instance's lock:
 * invalidateAll raises it and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSaveNameBindingImpl extends DialogSaveNameBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameEditText, 1);
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.secondButton, 3);
    }

    public DialogSaveNameBindingImpl(DataBindingComponent component, View view, AppCompatEditText editText,
            AppCompatImageView imageView1, AppCompatImageView imageView2) {
        super(component, view, editText, imageView1, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The whole binding is marked stale with bit 0x1; requestRebind below then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the answer is true right after invalidateAll.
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
        // No observed fields exist, so a field change never asks for a rebind.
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
