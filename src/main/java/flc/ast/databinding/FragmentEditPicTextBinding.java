/*
 * Holds a library text input and a fragment host as final fields, set once by a concrete subclass.
 * Because no variable is bound, what the user types has to be read straight from inputText.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentEditPicTextBinding extends ViewDataBinding {

    public final StkEditText inputText;
    public final FragmentContainerView container;

    public FragmentEditPicTextBinding(DataBindingComponent _bindingComponent, View _root,
            StkEditText inputText, FragmentContainerView container) {
        super((Object) _bindingComponent, _root, 0);
        this.inputText = inputText;
        this.container = container;
    }
}
