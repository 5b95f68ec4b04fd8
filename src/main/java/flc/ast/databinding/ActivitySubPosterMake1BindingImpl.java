/*
 * Completes the poster binding: four view ids are mapped to binding indexes 1 to 4, and the
 * matching views go to ActivitySubPosterMake1Binding, which keeps them as final fields. The
 * binding logic reduces to one dirty flag, with no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.lib.PosterView;

import flc.ast.R;
import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySubPosterMake1BindingImpl extends ActivitySubPosterMake1Binding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.posterView, 3);
        sViewsWithIds.put(R.id.posterRecycler, 4);
    }

    public ActivitySubPosterMake1BindingImpl(DataBindingComponent component, View view,
            StkEvent1Container container, PosterView posterView, RecyclerView recyclerView, TitleView titleView) {
        // Argument order must match the superclass constructor, which assigns container,
        // posterView, recyclerView and titleView in that order.
        super(component, view, container, posterView, recyclerView, titleView);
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
        // Returns true for any id or value and keeps nothing.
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
            // Resetting to 0 is the whole rebind; the poster and list views are left untouched.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
