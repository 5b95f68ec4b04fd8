/*
 * Binds the graffiti screen's views (a container, two images, two seek bars and a text) to one
 * object that has no layout variables or observed fields. Its only state is mDirtyFlags:
 * invalidateAll raises it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import flc.ast.R;

public class FragmentEditPicGraffitiBindingImpl extends FragmentEditPicGraffitiBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices run 1 to 6; a repeated id would overwrite its earlier index, since
        // SparseIntArray.put replaces the old value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_eraser, 1);
        sViewsWithIds.put(R.id.tv_paint, 2);
        sViewsWithIds.put(R.id.sbPaint, 3);
        sViewsWithIds.put(R.id.sbEraser, 4);
        sViewsWithIds.put(R.id.tvPaintWidth, 5);
        sViewsWithIds.put(R.id.flColor, 6);
    }


    public FragmentEditPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root,
            FragmentContainerView containerView, ImageView firstImageView, ImageView secondImageView,
            AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, TextView textView) {
        super(bindingComponent, root, containerView, firstImageView, secondImageView, firstSeekBar, secondSeekBar,
                textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock, since a plain long may be seen half-written by another
            // thread; 1 keeps hasPendingBindings true until executeBindings stores 0.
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

    /**
     * Nothing is stored; any variable id is reported as set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
