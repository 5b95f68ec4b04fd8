package flc.ast.dialog;

import android.view.View;

/**
 * Buttons of the ID photo size dialog: 0 cancels, 1 hands the selected size to the dialog's
 * callback. Both close the dialog.
 */
public class SelectActionListener implements View.OnClickListener {

    private final IDPhotoSelectDialog dialog;
    private final int type;

    public SelectActionListener(IDPhotoSelectDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            dialog.callback.onResult(dialog.selectedPhoto);
        }
        dialog.dismiss();
    }
}
