/*
 * Holds a dialog's two library text views, named cancel and confirm, as final fields set once by a
 * concrete subclass. The base constructor is told that no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    public final StkTextView tvCancel;
    public final StkTextView tvConfirm;

    public DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root,
            StkTextView tvCancel, StkTextView tvConfirm) {
        super((Object) _bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
