/*
 * Holds one list item's views as final fields set once by a concrete subclass: a frame, an image,
 * an inner view kept as a plain View, and two text views named only by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    /**
     * Typed as plain View, so only View methods such as visibility or background can be used
     * through it.
     */
    public final View innerView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ItemAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout frameLayout, AppCompatImageView imageView, View innerView, TextView firstTextView,
            TextView secondTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.innerView = innerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
