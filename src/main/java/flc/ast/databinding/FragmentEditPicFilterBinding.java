/*
 * Exposes this fragment layout's one recycler list as a final field, supplied once by a concrete
 * subclass, with no observed fields passed to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicFilterBinding extends ViewDataBinding {

    public final RecyclerView rvFilter;

    public FragmentEditPicFilterBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView rvFilter) {
        super((Object) _bindingComponent, _root, 0);
        this.rvFilter = rvFilter;
    }
}
