/*
 * Gives the selectable list adapter a collect manager, which each subclass supplies and the
 * constructor stores once in a final field.
 */
package flc.ast.adapter;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.collect.BaseCollectManager;

public abstract class BaseCollectAdapter<Data, DB extends ViewDataBinding> extends BaseSelectAdapter<Data, DB> {

    public final BaseCollectManager collectManager;

    public BaseCollectAdapter(int layoutResId) {
        super(layoutResId);
        // The superclass constructor has already run, but subclass field initialisers have not, so
        // createCollectManager implementations must not read their own instance fields.
        collectManager = createCollectManager();
    }

    public abstract BaseCollectManager createCollectManager();
}
