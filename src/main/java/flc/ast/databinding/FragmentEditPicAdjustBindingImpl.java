/*
 * Maps the contrast, brightness and saturation seek bars and their labels to binding indexes 1 to
 * 6 and forwards three seek bars and three text views to the superclass. Nothing is bound to the
 * bars; rebinding only toggles mDirtyFlags between 0x1 and 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentEditPicAdjustBindingImpl extends FragmentEditPicAdjustBinding {

    /**
     * Bars and labels alternate in index order, with R.id.contrastSeekBar at 1 and
     * R.id.saturationText at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contrastSeekBar, 1);
        sViewsWithIds.put(R.id.brightnessText, 2);
        sViewsWithIds.put(R.id.brightnessSeekBar, 3);
        sViewsWithIds.put(R.id.contrastText, 4);
        sViewsWithIds.put(R.id.saturationSeekBar, 5);
        sViewsWithIds.put(R.id.saturationText, 6);
    }

    public FragmentEditPicAdjustBindingImpl(DataBindingComponent component, View view, SeekBar seekBar1,
            SeekBar seekBar2, SeekBar seekBar3, TextView textView1, TextView textView2, TextView textView3) {
        super(component, view, seekBar1, seekBar2, seekBar3, textView1, textView2, textView3);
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
        boolean variableSet = true;
            // Any variable id yields true, and nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the rebind; the seek bar positions and labels are not
            // written.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
