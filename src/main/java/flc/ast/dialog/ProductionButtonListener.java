package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.ShotActivity;
import flc.ast.fragment.media.MediaSelectionFragment;

import revision.MediaSelectionCallback;
import revision.MediaSourceCallback;

/**
 * Views of the ID photo production dialog: 0 closes it, 1 picks a photo to make an ID photo of
 * (like the tab's pick-photo button), 2 takes an ID shot (like the tab's shot button).
 */
public class ProductionButtonListener implements View.OnClickListener {

    private final IDPhotoProductionDialog dialog;
    private final int type;

    public ProductionButtonListener(IDPhotoProductionDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        switch (type) {
            case 1:
                Activity activity = ActivityUtils.getActivityByContext(dialog.getContext());
                MediaSelectionFragment.start(1, new MediaSelectionCallback(activity, new MediaSourceCallback(activity, 0)));
                break;
            case 2:
                ShotActivity.start();
                break;
        }
    }
}
