/*
 * Abstract binding for the shot results screen exposing two image views as final fields assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShotResultsBinding extends ViewDataBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    public FragmentShotResultsBinding(DataBindingComponent _bindingComponent, View _root,
                                      AppCompatImageView firstImage,
                                      AppCompatImageView secondImage) {
        // No observed fields (0); the Object cast selects the Object-typed ViewDataBinding
        // constructor.
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
