/*
 * Links the event, fragment-container and second event views of a layout to binding indexes 1 to 3
 * and forwards them to the superclass. Its only state is one dirty flag: invalidateAll raises it
 * and requests a rebind, executeBindings drops it, and hasPendingBindings reads it under the same
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class ActivityBaseWithFragmentBindingImpl extends ActivityBaseWithFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.event5Container, 3);
    }

    public ActivityBaseWithFragmentBindingImpl(DataBindingComponent component, View view,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            FragmentContainerView fragmentContainer) {
        super(component, view, event1Container, event5Container, fragmentContainer);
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
        // Any variable id is accepted and ignored; the method reports true whatever is passed,
        // including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so false tells the base class that a field change
        // needs no rebind.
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
