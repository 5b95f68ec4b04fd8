package permission;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.fragment.revision.ShotResultsFragment;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Save permission of the shot results: granted saves the shot as an ID photo ("/id_photo") and
 * closes the results and camera screens.
 */
public class ImageSavePermissionCallback implements StkPermissionHelper.ACallback {

    @Override
    public void onGranted() {
        Bitmap bitmap = ShotResultsFragment.getSBitmap();
        if (bitmap == null) {
            return;
        }
        if (!ImageUtils.save(bitmap, FileUtil.generateFilePath("/id_photo", ".png"), Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        ToastUtils.showShort(R.string.save_success);
        BaseWithFragmentActivity.finishActivity();
        ActivityUtils.finishActivity(ShotActivity.class);
    }
}
