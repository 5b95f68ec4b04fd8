/*
 * Abstract binding for the ID photo shot screen, exposing the camera preview and image view as
 * final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentIdShotBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final AppCompatImageView imageView;

    public FragmentIdShotBinding(DataBindingComponent _bindingComponent, View _root,
                                 CameraView cameraView,
                                 AppCompatImageView imageView) {
        // The cast to Object selects the Object-typed ViewDataBinding constructor; 0 means no
        // observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.imageView = imageView;
    }
}
