/*
 * Maps fourteen view ids of an image-editing layout to binding indexes 1 to 14 and forwards those
 * views to the superclass constructor in its parameter order. The views cover the zoomable image,
 * crop, rotate, sticker, text, paint, mosaic and watermark views, plus the menu and the fragment
 * container. Rebinding comes down to a single flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
 */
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

import flc.ast.R;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    /**
     * Keys are R.id values and values are the 1-based indexes; R.id.menuContainer, the last entry,
     * maps to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids of the layout and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.backgroundLayout, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.watermarkImgView, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.cropImageView, 6);
        sViewsWithIds.put(R.id.rotateImageView, 7);
        sViewsWithIds.put(R.id.textStickerView, 8);
        sViewsWithIds.put(R.id.customPaintView, 9);
        sViewsWithIds.put(R.id.mosaicPaintView, 10);
        sViewsWithIds.put(R.id.applyView, 11);
        sViewsWithIds.put(R.id.editFragmentContainer, 12);
        sViewsWithIds.put(R.id.menuScrollView, 13);
        sViewsWithIds.put(R.id.menuContainer, 14);
    }

    /**
     * The sixteen arguments go to the superclass unchanged and in the same order, so any change to
     * the view list must be made in both signatures together.
     */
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
                // 0x1 is the only bit this class uses, so invalidation is all or nothing.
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
        // Every call returns true and stores nothing, so setting a variable has no effect on the
        // views.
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
            // Clearing under the lock pairs with hasPendingBindings, which then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
