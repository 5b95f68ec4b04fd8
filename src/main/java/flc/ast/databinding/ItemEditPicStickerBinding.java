/*
 * Keeps the image and text views of a sticker item layout as final fields, each set once in the
 * constructor. The image is an AppCompatImageView, and the 0 passed to ViewDataBinding means no
 * observable local fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditPicStickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemEditPicStickerBinding(DataBindingComponent _bindingComponent, View _root,
                                        AppCompatImageView imageView, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
