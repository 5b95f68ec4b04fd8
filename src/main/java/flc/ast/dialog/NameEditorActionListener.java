package flc.ast.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key in NameDialog's field confirms the typed name.
 */
public class NameEditorActionListener implements TextView.OnEditorActionListener {

    private final NameDialog dialog;

    public NameEditorActionListener(NameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        NameDialog.confirmName(dialog);
        return true;
    }
}
