/*
 * Wraps a fragment layout whose only bound view is one recycler list, kept in a final field that
 * the concrete subclass sets once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditColorBinding extends ViewDataBinding {

    public final RecyclerView colorRecycler;

    public FragmentEditColorBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView colorRecycler) {
        super((Object) _bindingComponent, _root, 0);
        this.colorRecycler = colorRecycler;
    }
}
