/*
 * Binds the revision screen's twelve views (event containers, four image buttons, a tab row, the
 * photo recycler and several texts) into one object that declares no variables. Its sole state is
 * mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock; a binding pass only resets it and leaves every view as it was.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentRevisionBindingImpl extends FragmentRevisionBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve entries with indices 1 through 12, one per view passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.pickPhotoButton, 2);
        sViewsWithIds.put(R.id.pickPicButton, 3);
        sViewsWithIds.put(R.id.productionButton, 4);
        sViewsWithIds.put(R.id.shotButton, 5);
        sViewsWithIds.put(R.id.idPhotoTab, 6);
        sViewsWithIds.put(R.id.picTab, 7);
        sViewsWithIds.put(R.id.doneView, 8);
        sViewsWithIds.put(R.id.editView, 9);
        sViewsWithIds.put(R.id.photoRecycler, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }


    /**
     * Parameter order (containers, four images, layout, recycler, four texts) is the superclass's;
     * swapping two of the same type would compile yet bind the wrong views.
     */
    public FragmentRevisionBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView firstImageView,
            AppCompatImageView secondImageView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
            LinearLayout linearLayout, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView,
            AppCompatTextView appCompatTextView, TextView thirdTextView) {
        super(bindingComponent, root, event1Container, event5Container, firstImageView, secondImageView,
                thirdImageView, fourthImageView, linearLayout, recyclerView, firstTextView, secondTextView,
                appCompatTextView, thirdTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty; writing it under the lock keeps the 64-bit store whole for
            // other threads.
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed-field callbacks are ignored because the binding registers none.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this the flag is 0 and hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
