/*
 * Holds one list item's two frames, named empty view and image container, and three text views for
 * count, label and name. A concrete subclass sets all five once as final fields. Because nothing
 * is observed, switching between the empty frame and the image frame is left to calling code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoAlbumBinding extends ViewDataBinding {

    public final FrameLayout emptyView;
    public final FrameLayout imageContainer;
    public final TextView tvCount;
    public final TextView tvLabel;
    public final TextView tvName;

    public ItemPhotoAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout emptyView, FrameLayout imageContainer, TextView tvCount, TextView tvLabel,
            TextView tvName) {
        // The observed-field count is zero, so the count and name text must be set by the adapter
        // code.
        super((Object) _bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.imageContainer = imageContainer;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }
}
