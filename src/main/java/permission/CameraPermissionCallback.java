package permission;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.ShotActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera permission of the ID shot: granted opens the camera screen, denied opens nothing.
 */
public class CameraPermissionCallback implements StkPermissionHelper.ACallback {

    @Override
    public void onGranted() {
        ActivityUtils.startActivity(ShotActivity.class);
    }
}
