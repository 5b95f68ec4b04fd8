/*
 * Concrete private album binding indexing the text view, root layout, Flow and edit text, with no
 * variables to bind. mDirtyFlags is its only state, set by invalidateAll and cleared by
 * executeBindings; hasPendingBindings simply checks it against 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentPrivateAlbumBindingImpl extends FragmentPrivateAlbumBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.flow, 3);
        sViewsWithIds.put(R.id.editText, 4);
    }


    /**
     * Forwards the four views in the superclass's order: layout, edit text, Flow, text view.
     */
    public FragmentPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatEditText editText, Flow flow, TextView textView) {
        super(bindingComponent, root, rootLayout, editText, flow, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // After invalidateAll the flag is 1 and this returns true; once executeBindings stores 0
        // it returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
