/*
 * Holds a watermark panel's controls: a text input, a fragment host, seek bars named for alpha and
 * size with matching text labels, and three text views named horizontal, slant and vertical. All
 * are final and are passed in once by a concrete subclass. Nothing is observed, so a slider's
 * label changes only when calling code sets it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentWatermrkBinding extends ViewDataBinding {

    public final AppCompatEditText etWatermark;
    public final FragmentContainerView flColor;
    public final AppCompatSeekBar sbAlpha;
    public final AppCompatSeekBar sbSize;
    public final TextView tvAlpha;
    /**
     * tvHorizontal, tvSlant and tvVertical are AppCompatTextView, while tvAlpha and tvSize are
     * plain TextView.
     */
    public final AppCompatTextView tvHorizontal;
    public final TextView tvSize;
    public final AppCompatTextView tvSlant;
    public final AppCompatTextView tvVertical;

    public FragmentWatermrkBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatEditText etWatermark, FragmentContainerView flColor, AppCompatSeekBar sbAlpha,
            AppCompatSeekBar sbSize, TextView tvAlpha, AppCompatTextView tvHorizontal, TextView tvSize,
            AppCompatTextView tvSlant, AppCompatTextView tvVertical) {
        super((Object) _bindingComponent, _root, 0);
        this.etWatermark = etWatermark;
        this.flColor = flColor;
        this.sbAlpha = sbAlpha;
        this.sbSize = sbSize;
        this.tvAlpha = tvAlpha;
        this.tvHorizontal = tvHorizontal;
        this.tvSize = tvSize;
        this.tvSlant = tvSlant;
        this.tvVertical = tvVertical;
    }
}
