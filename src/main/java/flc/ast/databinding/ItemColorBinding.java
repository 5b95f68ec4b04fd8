/*
 * Holds a list item's check image and its library text view named colorView as final fields. A
 * concrete subclass fills them once, and nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemColorBinding extends ViewDataBinding {

    public final ImageView checkView;
    public final StkTextView colorView;

    public ItemColorBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView checkView, StkTextView colorView) {
        super((Object) _bindingComponent, _root, 0);
        this.checkView = checkView;
        this.colorView = colorView;
    }
}
