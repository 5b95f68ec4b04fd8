package flc.ast.dialog;

import android.view.View;

/**
 * Buttons of NameDialog: type 0 cancels (closes the dialog), type 1 confirms the typed name.
 */
public class NameButtonListener implements View.OnClickListener {

    private final NameDialog dialog;
    private final int type;

    public NameButtonListener(NameDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            dialog.dismiss();
        } else {
            NameDialog.confirmName(dialog);
        }
    }
}
