/*
 * Exposes the single recycler list of this fragment layout through a final field. The concrete
 * subclass passes it in, and the base class watches no fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicCropBinding extends ViewDataBinding {

    public final RecyclerView cutRecycler;

    public FragmentEditPicCropBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView cutRecycler) {
        super((Object) _bindingComponent, _root, 0);
        this.cutRecycler = cutRecycler;
    }
}
