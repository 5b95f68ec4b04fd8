package handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.IDPhotoActivity;
import flc.ast.bean.IdPhotosBean;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Save permission of the ID photo maker: granted draws the frame (background, photo, clothes) at
 * the chosen size's pixels and saves it as an ID photo ("/id_photo").
 */
public class PermissionCallback implements StkPermissionHelper.ACallback {

    private final IDPhotoActivity activity;

    public PermissionCallback(IDPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        View frame = activity.mDataBinding.bgView;
        Bitmap bitmap = ImageUtils.view2Bitmap(frame);
        if (frame.getTag() instanceof IdPhotosBean) {
            IdPhotosBean photo = (IdPhotosBean) frame.getTag();
            bitmap = ImageUtils.scale(bitmap, photo.pixelW, photo.pixelH, true);
        }
        if (!ImageUtils.save(bitmap, FileUtil.generateFilePath("/id_photo", ".png"), Bitmap.CompressFormat.PNG, true)) {
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        ToastUtils.showShort(R.string.save_success);
        activity.finish();
    }
}
