/*
 * Declares the abstract binding type that exposes four views of a poster layout as final public
 * fields set once in the constructor: an event container, the poster view, a list and a title
 * view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.lib.PosterView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPosterMake1Binding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final PosterView posterView;
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    public ActivitySubPosterMake1Binding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container, PosterView posterView, RecyclerView recyclerView, TitleView titleView) {
        // The cast picks the ViewDataBinding constructor that takes an Object component, and 0
        // means no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.posterView = posterView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
