/*
 * Holds the one text view of a test item layout as a final field assigned by the subclass
 * constructor. 0 observable local fields are passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ItemTestBinding(DataBindingComponent _bindingComponent, View _root,
                              TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }
}
