/*
 * Exposes one screen's views as final fields: an event container, a frame, a photo model view, a
 * recycler list, a sticker view and seven text views, four of them named as tabs. A concrete
 * subclass passes every view into the constructor once. After that the references cannot change,
 * so callers can keep them for the binding's whole lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityIdPhotoBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final FrameLayout bgView;
    public final PhotoModelView photoView;
    public final RecyclerView recyclerView;
    /**
     * Named for clothes but typed as the image-editing library's sticker view, so it carries that
     * view's API.
     */
    public final StickerView clothesView;
    public final TextView backgroundTab;
    public final TextView clothesTab;
    public final TextView dimensions;
    public final TextView gradientTab;
    public final TextView solidTab;
    public final TextView sizeText;
    public final TextView tipText;

    public ActivityIdPhotoBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container container, FrameLayout bgView, PhotoModelView photoView,
            RecyclerView recyclerView, StickerView clothesView, TextView backgroundTab, TextView clothesTab,
            TextView dimensions, TextView gradientTab, TextView solidTab, TextView sizeText, TextView tipText) {
        // A zero observed-field count, so the base class refreshes none of these views from data;
        // code must write to them directly.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.bgView = bgView;
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.clothesView = clothesView;
        this.backgroundTab = backgroundTab;
        this.clothesTab = clothesTab;
        this.dimensions = dimensions;
        this.gradientTab = gradientTab;
        this.solidTab = solidTab;
        this.sizeText = sizeText;
        this.tipText = tipText;
    }
}
