/*
 * Holds a fragment layout's views: two event containers, three image buttons named add, pick and
 * replace, a library recycler list and two text views named as tabs. A concrete subclass supplies
 * all eight once through the constructor. The fields are final, so they stay tied to the same
 * views for the binding's life, and tab state is held by calling code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPuzzleBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView addPicButton;
    public final AppCompatImageView pickPicButton;
    public final AppCompatImageView replacePicButton;
    /**
     * Typed as the library's StkRecycleView rather than the plain RecyclerView used in the other
     * bindings here, so its extra API is available through this field.
     */
    public final StkRecycleView recyclerView;
    public final TextView collectTab;
    public final TextView posterTab;

    public FragmentPuzzleBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            AppCompatImageView addPicButton, AppCompatImageView pickPicButton,
            AppCompatImageView replacePicButton, StkRecycleView recyclerView, TextView collectTab,
            TextView posterTab) {
        // The base class is told there are zero observed fields, so none of these views update
        // from data on their own.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.addPicButton = addPicButton;
        this.pickPicButton = pickPicButton;
        this.replacePicButton = replacePicButton;
        this.recyclerView = recyclerView;
        this.collectTab = collectTab;
        this.posterTab = posterTab;
    }
}
