/*
 * Registers thirteen view ids of a layout, from tab labels to the photo, sticker and background
 * views, under binding indexes 1 to 13, and passes the views to the superclass. The binding
 * carries no variables; its only state is mDirtyFlags, which invalidateAll sets to 0x1 before
 * requesting a rebind and executeBindings clears to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityIdPhotoBindingImpl extends ActivityIdPhotoBinding {

    /**
     * Built once when the class loads; each id maps to a distinct index, so a lookup of
     * R.id.clothesTab yields 13.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradientTab, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.tipText, 4);
        sViewsWithIds.put(R.id.sizeText, 5);
        sViewsWithIds.put(R.id.bgView, 6);
        sViewsWithIds.put(R.id.photoView, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
        sViewsWithIds.put(R.id.dimensions, 9);
        sViewsWithIds.put(R.id.solidTab, 10);
        sViewsWithIds.put(R.id.bgRecycler, 11);
        sViewsWithIds.put(R.id.backgroundTab, 12);
        sViewsWithIds.put(R.id.clothesTab, 13);
    }

    public ActivityIdPhotoBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
            FrameLayout layout, PhotoModelView photoModelView, RecyclerView recyclerView, StickerView stickerView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7) {
        super(component, view, container, layout, photoModelView, recyclerView, stickerView, textView1, textView2,
                textView3, textView4, textView5, textView6, textView7);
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
            // Any nonzero flag counts as pending, so the answer is true from invalidateAll until
            // executeBindings runs.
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
        return false;
    }
    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written, so a rebind leaves the photo, sticker and
        // text views as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written under this object's monitor in every method shown here.
     */
    public long mDirtyFlags;
}
