/*
 * Exposes the plain image view and the round image view of an ID photo item layout as final
 * fields. A subclass supplies both views, and the base constructor is told there are 0 observable
 * fields to watch.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemIdPhotoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RoundImageView roundImageView;

    public ItemIdPhotoBinding(DataBindingComponent _bindingComponent, View _root,
                                 AppCompatImageView imageView, RoundImageView roundImageView) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.roundImageView = roundImageView;
    }
}
