/*
 * Holds the single round image view of a poster style item layout as a final field set by the
 * subclass constructor. The base constructor is given 0 observable local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPosterStyleMBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView roundImageView;

    public ItemPosterStyleMBinding(DataBindingComponent _bindingComponent, View _root,
                                      RoundImageView roundImageView) {
        super((Object) _bindingComponent, _root, 0);
        this.roundImageView = roundImageView;
    }
}
