/*
 * Wraps the activity's doSave in RxUtil's background and result steps. The worker emits the Uri
 * that doSave returns, and the result step only checks it for null to choose the success or
 * failure toast.
 */
package task;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.SubPosterMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the poster off the main thread (doSave) and tells the user the result.
 */
public class PosterSaveTask implements RxUtil.Callback<Uri> {

    private final SubPosterMakeActivity activity;

    public PosterSaveTask(SubPosterMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        emitter.onNext(activity.doSave());
    }

    @Override
    public void accept(Uri uri) {
        ToastUtils.showShort(uri != null ? R.string.save_success : R.string.save_failure);
    }
}
