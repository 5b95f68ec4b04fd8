/*
 * Declares the abstract binding that exposes two frame layouts and an image view of a dialog as
 * final public fields, assigned once from the constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdPhotoProductionBinding extends ViewDataBinding {

    public final FrameLayout firstLayout;
    public final FrameLayout secondLayout;
    public final AppCompatImageView photoImage;

    public DialogIdPhotoProductionBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout firstLayout, FrameLayout secondLayout, AppCompatImageView photoImage) {
        // Passing 0 as the local field count means the binding observes no fields; the Object cast
        // selects that superclass constructor.
        super((Object) _bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.photoImage = photoImage;
    }

}
