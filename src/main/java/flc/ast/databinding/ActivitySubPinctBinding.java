/*
 * Holds final references to a screen's event container, a title bar and a large-image view that
 * decodes the picture in tiles at the current zoom. A concrete subclass supplies all three once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPinctBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final SubsamplingScaleImageView scaleImageView;
    public final TitleView titleBar;

    public ActivitySubPinctBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container eventContainer, SubsamplingScaleImageView scaleImageView, TitleView titleBar) {
        // There are no observed fields, so the count passed up is zero.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.scaleImageView = scaleImageView;
        this.titleBar = titleBar;
    }
}
