/*
 * Abstract free puzzle binding holding no views; it passes the component, root and observed-field
 * count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreePuzzleBinding extends ViewDataBinding {

    public FragmentFreePuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
