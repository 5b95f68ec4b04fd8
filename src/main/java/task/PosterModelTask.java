package task;

import flc.ast.activity.SubPosterMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Builds the poster model off the main thread; the activity posts the result itself.
 */
public class PosterModelTask implements RxUtil.Callback {

    private final SubPosterMakeActivity activity;

    public PosterModelTask(SubPosterMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        SubPosterMakeActivity.accessSetModel(activity);
    }

    @Override
    public void accept(Object o) {
    }
}
