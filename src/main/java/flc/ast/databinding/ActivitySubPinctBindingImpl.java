/*
 * Ties three view ids of a layout (a title bar, an event container and a large-image viewer) to
 * binding indexes 1 to 3 and hands the views to the superclass. A single dirty flag tracks whether
 * a rebind is due; rebinding clears it and touches no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.R;
import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySubPinctBindingImpl extends ActivitySubPinctBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.scaleImageView, 3);
    }

    public ActivitySubPinctBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
            SubsamplingScaleImageView imageView, TitleView titleView) {
        super(component, view, container, imageView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, after this line hasPendingBindings returns true, and after
                // executeBindings it returns false again.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed field triggers a rebind.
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
