/*
 * Holds a list item's check image, main image and name text as final fields. A concrete subclass
 * supplies them once, and the base class is told no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {

    public final ImageView checkView;
    public final ImageView imageView;
    public final TextView textView;

    public ItemFilterBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView checkView, ImageView imageView, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.checkView = checkView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
