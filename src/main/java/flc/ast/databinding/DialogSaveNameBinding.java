/*
 * Holds a dialog's edit text and two image buttons as final fields, filled once by a concrete
 * subclass. Since no field is observed, the typed name has to be read from nameEditText directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSaveNameBinding extends ViewDataBinding {

    public final AppCompatEditText nameEditText;
    /**
     * The two image buttons are named only by position, so which one acts as confirm is set by the
     * layout and its callers, not by this class.
     */
    public final AppCompatImageView firstButton;
    public final AppCompatImageView secondButton;

    public DialogSaveNameBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatEditText nameEditText, AppCompatImageView firstButton, AppCompatImageView secondButton) {
        super((Object) _bindingComponent, _root, 0);
        this.nameEditText = nameEditText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
