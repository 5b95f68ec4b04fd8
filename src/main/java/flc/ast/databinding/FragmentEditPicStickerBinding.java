/*
 * Data binding of a layout that exposes one view, the sticker RecyclerView; the root view and
 * binding component go straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicStickerBinding extends ViewDataBinding {

    public final RecyclerView rvSticker;

    public FragmentEditPicStickerBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView rvSticker) {
        // The 0 tells ViewDataBinding this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.rvSticker = rvSticker;
    }
}
