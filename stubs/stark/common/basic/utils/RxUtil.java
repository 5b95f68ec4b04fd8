// Stand-in for the stark framework's Rx helper: doBackground runs on an io thread, accept on the main thread.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {


    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /** An error in doBackground (or a null result) reaches accept as null. */
    public static <T> Disposable create(final Callback<T> callback) {
        final boolean[] accepted = {false};
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    accepted[0] = true;
                    callback.accept(t);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (!accepted[0]) callback.accept(null);
                });
    }
}
