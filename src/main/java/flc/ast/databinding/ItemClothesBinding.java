/*
 * Holds one list item's rounded image view as a final field set once by a concrete subclass. The
 * item binds no variables, so the image is loaded by calling code.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemClothesBinding extends ViewDataBinding {

    public final RoundImageView clothesImageView;

    public ItemClothesBinding(DataBindingComponent _bindingComponent, View _root,
            RoundImageView clothesImageView) {
        super((Object) _bindingComponent, _root, 0);
        this.clothesImageView = clothesImageView;
    }
}
