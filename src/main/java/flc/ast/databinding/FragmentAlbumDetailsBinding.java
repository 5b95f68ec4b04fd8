/*
 * Holds a detail screen's image view and its copy and delete text views as final fields, passed in
 * once by a concrete subclass. No data expressions are bound, so calling code must fill the image
 * itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView copyButton;
    public final TextView deleteButton;

    public FragmentAlbumDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView imageView, TextView copyButton, TextView deleteButton) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
    }
}
