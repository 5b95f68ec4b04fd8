/*
 * Abstract photo album binding exposing two event containers and a RecyclerView as final fields
 * assigned once at construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentPhotoAlbumBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final RecyclerView recyclerView;

    public FragmentPhotoAlbumBinding(DataBindingComponent _bindingComponent, View _root,
                                     StkEvent1Container event1Container,
                                     StkEvent5Container event5Container,
                                     RecyclerView recyclerView) {
        // Passing 0 observed fields means no field-change listeners are set up; the Object cast
        // picks the Object-typed ViewDataBinding constructor.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.recyclerView = recyclerView;
    }
}
