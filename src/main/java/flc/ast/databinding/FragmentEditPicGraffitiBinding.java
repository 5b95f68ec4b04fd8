/*
 * Holds a drawing panel's views: a fragment host, two image views named for paint and eraser, a
 * seek bar for each, and one width label. All are final and are supplied once by a concrete
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentEditPicGraffitiBinding extends ViewDataBinding {

    public final FragmentContainerView flColor;
    public final ImageView tvEraser;
    public final ImageView tvPaint;
    /**
     * One seek bar per tool, paired by name with the image views above; only the paint bar has a
     * matching label field.
     */
    public final AppCompatSeekBar sbEraser;
    public final AppCompatSeekBar sbPaint;
    public final TextView tvPaintWidth;

    public FragmentEditPicGraffitiBinding(DataBindingComponent _bindingComponent, View _root,
            FragmentContainerView flColor, ImageView tvEraser, ImageView tvPaint, AppCompatSeekBar sbEraser,
            AppCompatSeekBar sbPaint, TextView tvPaintWidth) {
        // No observed fields, so seek bar values reach tvPaintWidth only through calling code.
        super((Object) _bindingComponent, _root, 0);
        this.flColor = flColor;
        this.tvEraser = tvEraser;
        this.tvPaint = tvPaint;
        this.sbEraser = sbEraser;
        this.sbPaint = sbPaint;
        this.tvPaintWidth = tvPaintWidth;
    }
}
