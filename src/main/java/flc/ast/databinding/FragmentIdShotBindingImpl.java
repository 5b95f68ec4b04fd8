/*
 * Concrete ID shot binding that indexes the camera and shot image views and keeps no variables.
 * mDirtyFlags carries the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings drops it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class FragmentIdShotBindingImpl extends FragmentIdShotBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.shotImageView, 2);
    }


    /**
     * The camera and image views go straight to the superclass, which stores them in its final
     * fields.
     */
    public FragmentIdShotBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            AppCompatImageView imageView) {
        super(bindingComponent, root, cameraView, imageView);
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
        // No variables exist, so nothing is kept; true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; neither view is written to here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags;
}
