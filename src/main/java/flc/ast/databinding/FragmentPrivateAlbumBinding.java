/*
 * Abstract private album binding exposing a root ConstraintLayout, an edit text, a Flow helper and
 * a text view as final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivateAlbumBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatEditText editText;
    public final Flow flow;
    public final TextView textView;

    public FragmentPrivateAlbumBinding(DataBindingComponent _bindingComponent, View _root,
                                       ConstraintLayout rootLayout,
                                       AppCompatEditText editText,
                                       Flow flow,
                                       TextView textView) {
        // 0 observed fields means the binding never listens for field changes; the Object cast
        // picks the Object-typed ViewDataBinding constructor.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.flow = flow;
        this.textView = textView;
    }
}
