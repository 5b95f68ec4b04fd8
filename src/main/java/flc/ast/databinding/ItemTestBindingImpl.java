/*
 * Concrete test item binding that keeps no id-to-slot table and tracks only whether a rebind is
 * pending. invalidateAll sets mDirtyFlags to 1 and calls requestRebind, executeBindings resets it
 * to 0 without updating the text view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTestBindingImpl extends ItemTestBinding {

    public long mDirtyFlags;
    
    public ItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView textView) {
        super(bindingComponent, root, textView);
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
                // Every id is accepted and the value is not stored.
                return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
