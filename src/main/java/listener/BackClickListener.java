package listener;

import android.app.Activity;
import android.view.View;

import com.stark.imgedit.ui.ColorPicker;

import flc.ast.fragment.picEdit.ColorFragment;

/**
 * Click listener shared by several screens; the type code given with the target picks the action.
 */
public class BackClickListener implements View.OnClickListener {

    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 3: {
                // The picker's finish button hands its colour to the palette's callback.
                ColorPicker picker = ColorFragment.getColorPicker((ColorFragment) target);
                ColorFragment.getCallback((ColorFragment) target).onResult(picker.getColor());
                picker.dismiss();
                break;
            }
            case 5:
            case 6:
            case 7:
                // The title's back closes the poster, long image or puzzle screen.
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
