/*
 * Gives screen code typed, final references to a layout's two event containers and its fragment
 * host, so it never has to search the view tree by id. A concrete subclass supplies these views
 * once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityBaseWithFragmentBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final StkEvent5Container extraContainer;
    public final FragmentContainerView fragmentContainer;

    public ActivityBaseWithFragmentBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container container, StkEvent5Container extraContainer,
            FragmentContainerView fragmentContainer) {
        // The zero is the count of observed local fields: nothing in this layout is watched for
        // changes.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.extraContainer = extraContainer;
        this.fragmentContainer = fragmentContainer;
    }
}
