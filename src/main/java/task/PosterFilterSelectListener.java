/*
 * Runs when a filter is picked on the poster screen. It sets the filter on the layer the activity
 * reports as selected and then redraws the poster's model view. If no layer is selected, the pick
 * is ignored.
 */
package task;

import com.stark.poster.ColorFilter;
import com.stark.poster.FilterAdapter;
import com.stark.poster.lib.Layer;

import flc.ast.activity.SubPosterMakeActivity;

/**
 * Applies the chosen colour filter to the poster layer selected last.
 */
public class PosterFilterSelectListener implements FilterAdapter.OnItemSelectListener {

    private final SubPosterMakeActivity activity;

    public PosterFilterSelectListener(SubPosterMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelect(ColorFilter filter) {
        Layer layer = SubPosterMakeActivity.accessSelectedLayer(activity);
        if (layer == null) {
            return;
        }
        layer.setFilter(filter);
        SubPosterMakeActivity.accessPosterView(activity).getModelView().invalidate();
    }
}
