/*
 * Holds three seek bars, named for brightness, contrast and saturation, each paired by name with a
 * text view. A concrete subclass supplies all six once, as final fields. No field is observed, so
 * moving a bar changes its text only when listener code writes to the matching text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditPicAdjustBinding extends ViewDataBinding {

    public final SeekBar brightnessSeekBar;
    public final SeekBar contrastSeekBar;
    public final SeekBar saturationSeekBar;
    public final TextView brightnessText;
    public final TextView contrastText;
    public final TextView saturationText;

    public FragmentEditPicAdjustBinding(DataBindingComponent _bindingComponent, View _root,
            SeekBar brightnessSeekBar, SeekBar contrastSeekBar, SeekBar saturationSeekBar,
            TextView brightnessText, TextView contrastText, TextView saturationText) {
        // The observed-field count is zero, so seek bar progress is never linked to the text views
        // automatically.
        super((Object) _bindingComponent, _root, 0);
        this.brightnessSeekBar = brightnessSeekBar;
        this.contrastSeekBar = contrastSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.brightnessText = brightnessText;
        this.contrastText = contrastText;
        this.saturationText = saturationText;
    }
}
