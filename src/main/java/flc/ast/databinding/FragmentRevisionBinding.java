/*
 * Holds the views of a fragment with two event containers, four image buttons, a linear tab
 * layout, two tab text views, a recycler list, and two text views named done and edit. Every view
 * arrives once through the constructor from a concrete subclass and is kept in a final field. The
 * base class is told to observe nothing, so tab selection and the done or edit state are handled
 * entirely by calling code that writes to these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentRevisionBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView pickPhotoButton;
    public final AppCompatImageView pickPicButton;
    public final AppCompatImageView productionButton;
    public final AppCompatImageView shotButton;
    public final LinearLayout tabLayout;
    public final RecyclerView recyclerView;
    /**
     * doneView and editView are separate plain text views; this class keeps nothing that links
     * their visibility or state.
     */
    public final TextView doneView;
    public final TextView editView;
    /**
     * The only tab typed as AppCompatTextView; picTab is a plain TextView, so code that treats
     * both tabs alike should use the TextView type.
     */
    public final AppCompatTextView idPhotoTab;
    public final TextView picTab;

    public FragmentRevisionBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            AppCompatImageView pickPhotoButton, AppCompatImageView pickPicButton,
            AppCompatImageView productionButton, AppCompatImageView shotButton, LinearLayout tabLayout,
            RecyclerView recyclerView, TextView doneView, TextView editView, AppCompatTextView idPhotoTab,
            TextView picTab) {
        // Zero observed fields are passed to the base class.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.pickPhotoButton = pickPhotoButton;
        this.pickPicButton = pickPicButton;
        this.productionButton = productionButton;
        this.shotButton = shotButton;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.doneView = doneView;
        this.editView = editView;
        this.idPhotoTab = idPhotoTab;
        this.picTab = picTab;
    }
}
