/*
 * Holds two recycler lists, one named for previews and one for selection, plus a confirm text view
 * and a count text view. A concrete subclass passes all four in once as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMediaSelectionBinding extends ViewDataBinding {

    public final RecyclerView previewRecycler;
    public final RecyclerView selectRecycler;
    public final TextView confirmButton;
    public final TextView countText;

    public FragmentMediaSelectionBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView previewRecycler, RecyclerView selectRecycler, TextView confirmButton,
            TextView countText) {
        // No observed fields, so countText changes only when calling code sets it after the
        // selection changes.
        super((Object) _bindingComponent, _root, 0);
        this.previewRecycler = previewRecycler;
        this.selectRecycler = selectRecycler;
        this.confirmButton = confirmButton;
        this.countText = countText;
    }
}
