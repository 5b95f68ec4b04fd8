/*
 * Declares the abstract binding for a dialog holding a flexbox container and two text views, kept
 * as final public fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DialogIdPhotoSelectBinding extends ViewDataBinding {

    public final FlexboxLayout flexLayout;
    public final TextView firstText;
    public final TextView secondText;

    public DialogIdPhotoSelectBinding(DataBindingComponent _bindingComponent, View _root
        , FlexboxLayout flexLayout, TextView firstText, TextView secondText) {
        // 0 local fields means this binding watches no observable field.
        super((Object) _bindingComponent, _root, 0);
        this.flexLayout = flexLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
