package handlers;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.IDPhotoActivity;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Trial gate of the ID photo maker: only a passed gate hands the picture over and opens the
 * maker.
 */
public class BitmapPayCallback implements UserSysEventProxy.IPayEventCallback {

    private final Bitmap bitmap;

    public BitmapPayCallback(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onPayOk(boolean paid) {
        if (!paid) {
            return;
        }
        IDPhotoActivity.setBitmap(bitmap);
        ActivityUtils.startActivity(IDPhotoActivity.class);
    }
}
