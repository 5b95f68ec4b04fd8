/*
 * Binds the views of an image-editing screen: a zoomable touch image view and separate crop,
 * rotate, paint, mosaic, sticker and text-sticker views. It also binds a watermark image view, a
 * fragment host, a frame layout, a linear menu container, a horizontal scrolling strip and an
 * apply image button. A concrete subclass hands each view in once, and each is held in a final
 * field. The binding itself keeps no record of which view is visible or active, so calling code
 * must track that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public abstract class ActivityPictureEditBinding extends ViewDataBinding {

    /**
     * The crop, paint, mosaic, rotate, sticker and text-sticker views all come from the
     * image-editing library and sit side by side in this binding rather than behind one shared
     * type, so each is addressed by its own field.
     */
    public final CropImageView cropImageView;
    public final CustomPaintView customPaintView;
    public final StkEvent1Container eventContainer;
    public final FrameLayout backgroundLayout;
    /**
     * Fragment host, kept apart from the plain frame layout above and the linear menu container
     * below, which are ordinary view groups.
     */
    public final FragmentContainerView fragmentContainer;
    public final HorizontalScrollView titleView;
    public final StkWatermarkImgView watermarkImgView;
    /**
     * The apply control is an image view, not a button type, so it exposes only image view and
     * View methods.
     */
    public final AppCompatImageView applyView;
    public final ImageViewTouch imageViewTouch;
    public final LinearLayout menuContainer;
    public final MosaicPaintView mosaicPaintView;
    public final RotateImageView rotateImageView;
    public final StickerView stickerView;
    public final TextStickerView textStickerView;

    public ActivityPictureEditBinding(DataBindingComponent _bindingComponent, View _root,
            CropImageView cropImageView, CustomPaintView customPaintView, StkEvent1Container eventContainer,
            FrameLayout backgroundLayout, FragmentContainerView fragmentContainer,
            HorizontalScrollView titleView, StkWatermarkImgView watermarkImgView, AppCompatImageView applyView,
            ImageViewTouch imageViewTouch, LinearLayout menuContainer, MosaicPaintView mosaicPaintView,
            RotateImageView rotateImageView, StickerView stickerView, TextStickerView textStickerView) {
        // The base constructor gets a zero observed-field count, so no view here is refreshed
        // automatically from data.
        super((Object) _bindingComponent, _root, 0);
        this.cropImageView = cropImageView;
        this.customPaintView = customPaintView;
        this.eventContainer = eventContainer;
        this.backgroundLayout = backgroundLayout;
        this.fragmentContainer = fragmentContainer;
        this.titleView = titleView;
        this.watermarkImgView = watermarkImgView;
        this.applyView = applyView;
        this.imageViewTouch = imageViewTouch;
        this.menuContainer = menuContainer;
        this.mosaicPaintView = mosaicPaintView;
        this.rotateImageView = rotateImageView;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
    }
}
