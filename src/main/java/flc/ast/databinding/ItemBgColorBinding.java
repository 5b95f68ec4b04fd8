/*
 * Holds one list item's only view, a library linear layout named colorView, in a final field
 * supplied by a concrete subclass. Nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemBgColorBinding extends ViewDataBinding {

    public final StkLinearLayout colorView;

    public ItemBgColorBinding(DataBindingComponent _bindingComponent, View _root,
            StkLinearLayout colorView) {
        super((Object) _bindingComponent, _root, 0);
        this.colorView = colorView;
    }
}
