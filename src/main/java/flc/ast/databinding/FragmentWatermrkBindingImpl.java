/*
 * Binds the watermark editor's text input, color container, size and alpha seek bars and their
 * labels, and the slant, horizontal and vertical options into one object without layout variables.
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags: 1 means a rebind
 * is pending, 0 means the last executeBindings cleared it, and no view is updated either way.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import flc.ast.R;

public class FragmentWatermrkBindingImpl extends FragmentWatermrkBinding {

    // Maps each view id to its index in the binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine views get indices 1 to 9, one per view the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etWatermark, 1);
        sViewsWithIds.put(R.id.sbSize, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.sbAlpha, 4);
        sViewsWithIds.put(R.id.tvAlpha, 5);
        sViewsWithIds.put(R.id.tvSlant, 6);
        sViewsWithIds.put(R.id.tvHorizontal, 7);
        sViewsWithIds.put(R.id.tvVertical, 8);
        sViewsWithIds.put(R.id.flWatermarkColor, 9);
    }


    /**
     * Views pass to the superclass unchanged; several share a type, so a reordered call would
     * still compile but swap them.
     */
    public FragmentWatermrkBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText editText,
            FragmentContainerView containerView, AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar,
            TextView firstTextView, AppCompatTextView firstAppCompatTextView, TextView secondTextView,
            AppCompatTextView secondAppCompatTextView, AppCompatTextView thirdAppCompatTextView) {
        super(bindingComponent, root, editText, containerView, firstSeekBar, secondSeekBar, firstTextView,
                firstAppCompatTextView, secondTextView, secondAppCompatTextView, thirdAppCompatTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set so a pass that runs on it finds pending work.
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
        // Returns false; no observable fields are registered to report changes.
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
