/*
 * Applies one preset filter to a fresh copy of the main bitmap in the background, then stores and
 * previews the result in FilterFragment.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback {
    public final int filterIndex;
    public final FilterFragment fragment;

    public FilterCallback(FilterFragment fragment, int filterIndex){
        this.fragment = fragment;
        this.filterIndex = filterIndex;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The filter always works on a mutable copy of the committed main bitmap, so filters never
        // stack and the original is not modified.
        Bitmap bitmap = Bitmap.createBitmap(this.fragment.getMainBit().copy(
            Bitmap.Config.ARGB_8888, true));

        // filterIndex is the adapter position, from 1 to 11. Position 0 never reaches this class.
        PhotoProcessing.applyFilter(bitmap, this.filterIndex);
        emitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object t) {
        Bitmap bitmap = (Bitmap) t;
        FilterFragment this_ = this.fragment;
        this_.dismissDialog();
        if (bitmap == null) {
            return;
        }
        // The result is stored before it is shown, so that apply() commits exactly what is
        // previewed.
        FilterFragment.setCurrentBitmap(this_, bitmap);
        this_.setMainImageBitmap(bitmap);
    }
}
