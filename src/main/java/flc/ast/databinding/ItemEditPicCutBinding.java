/*
 * Holds direct references to the image view and text view of a cut item layout, passed in by a
 * subclass constructor. The 0 given to the base constructor means no observable fields are
 * tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditPicCutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemEditPicCutBinding(DataBindingComponent _bindingComponent, View _root,
                                    ImageView imageView, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
