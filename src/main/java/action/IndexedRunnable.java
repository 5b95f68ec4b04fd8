package action;

import com.stark.poster.lib.Model;
import com.stark.poster.lib.PosterView;

import flc.ast.activity.SubPosterMakeActivity;

/**
 * A Runnable posted with a type code, a target and one value; the code picks what it does.
 */
public class IndexedRunnable implements Runnable {

    private final int type;
    private final Object target;
    private final Object value;

    public IndexedRunnable(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 7: {
                // The built poster model goes on the poster view, whose taps then select layers.
                SubPosterMakeActivity activity = (SubPosterMakeActivity) target;
                PosterView posterView = SubPosterMakeActivity.accessPosterView(activity);
                posterView.setModel((Model) value);
                posterView.setOnLayerSelectListener(SubPosterMakeActivity.accessLayerSelectListener(activity));
                break;
            }
            default:
                break;
        }
    }
}
