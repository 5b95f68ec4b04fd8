/*
 * Holds the album screen's container, bottom bar, list and five text actions as final fields set
 * once by the constructor. The constructor passes the component and root to ViewDataBinding with 0
 * as the third argument.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final FlexboxLayout bottomBar;
    public final RecyclerView recyclerView;
    public final TextView collect;
    public final TextView delete;
    public final TextView edit;
    public final TextView selectAll;
    public final TextView cancel;

    /**
     * The views follow the root in field order. A caller matching views by type, as
     * DataBinderMapperImpl does, must supply the five TextViews in this order, since they share
     * one type.
     */
    public ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container container, FlexboxLayout bottomBar, RecyclerView recyclerView, TextView collect,
            TextView delete, TextView edit, TextView selectAll, TextView cancel) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.collect = collect;
        this.delete = delete;
        this.edit = edit;
        this.selectAll = selectAll;
        this.cancel = cancel;
    }
}
