package handlers;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.IDPhotoActivity;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Result of the body segmentation: the loading dialog goes, and the cut-out person replaces the
 * picture in the photo view.
 */
public class BodySegCallback implements INewReqRetCallback<Bitmap> {

    private final IDPhotoActivity activity;

    public BodySegCallback(IDPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, Bitmap data) {
        activity.dismissDialog();
        if (data == null) {
            ToastUtils.showShort(msg);
            return;
        }
        activity.mDataBinding.photoView.getTfImgView().setImageBitmap(data);
    }
}
