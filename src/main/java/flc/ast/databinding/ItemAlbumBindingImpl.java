/*
 * Binds an album list item's frame, image, inner view and two text views into one object with no
 * variables. The only state is mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings tests it against 0, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five entries, indices 1 to 5; a SparseIntArray keeps one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTextView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.innerView, 4);
        sViewsWithIds.put(R.id.secondTextView, 5);
    }


    /**
     * Views go to the superclass in frame, image, inner view, first text, second text order.
     */
    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            AppCompatImageView imageView, View innerView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, frameLayout, imageView, innerView, firstTextView, secondTextView);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole pass; no item view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
