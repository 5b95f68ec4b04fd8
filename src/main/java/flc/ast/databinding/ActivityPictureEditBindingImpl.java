package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.stark.customview.img.StkWatermarkImgView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding with fourteen views and no variables; executeBindings never writes to any of them.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen entries, indexes 1 to 14, as many as the views the constructor passes up.
        sViewsWithIds.put(2131296549, 1);
        sViewsWithIds.put(2131296589, 2);
        sViewsWithIds.put(2131296795, 3);
        sViewsWithIds.put(2131296754, 4);
        sViewsWithIds.put(2131297895, 5);
        sViewsWithIds.put(2131296474, 6);
        sViewsWithIds.put(2131297759, 7);
        sViewsWithIds.put(2131299823, 8);
        sViewsWithIds.put(2131296477, 9);
        sViewsWithIds.put(2131297626, 10);
        sViewsWithIds.put(2131296771, 11);
        sViewsWithIds.put(2131296598, 12);
        sViewsWithIds.put(2131296736, 13);
        sViewsWithIds.put(2131297555, 14);
    }

    public ActivityPictureEditBindingImpl(DataBindingComponent component, View view, CropImageView cropImageView,
            CustomPaintView customPaintView, StkEvent1Container container, FrameLayout layout,
            FragmentContainerView fragmentContainer, HorizontalScrollView scrollView,
            StkWatermarkImgView watermarkImgView, AppCompatImageView imageView, ImageViewTouch imageViewTouch,
            LinearLayout linearLayout, MosaicPaintView mosaicPaintView, RotateImageView rotateImageView,
            StickerView stickerView, TextStickerView textStickerView) {
        super(component, view, cropImageView, customPaintView, container, layout, fragmentContainer, scrollView,
                watermarkImgView, imageView, imageViewTouch, linearLayout, mosaicPaintView, rotateImageView,
                stickerView, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing the flag inside the lock makes it visible to hasPendingBindings on other
                // threads; requestRebind is called outside it.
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
        // The id is not checked; unknown ids are accepted and reported as set.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;
}
