/*
 * Camera screen for taking a shot. start only requests the camera permission and leaves the next
 * step to CameraPermissionCallback. Once shown, the fragment binds the camera view to its own
 * lifecycle and restricts picture sizes. A tap on the image view takes a snapshot, and results go
 * to a CameraEventListener built with this fragment and 3.
 */
package flc.ast.fragment.revision;

import camera.PictureSizeFilter;
import camera.CameraEventListener;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.R;
import flc.ast.databinding.FragmentIdShotBinding;

import permission.CameraPermissionCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class IdShotFragment extends BaseNoModelFragment<FragmentIdShotBinding> {
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        final int w = DensityUtil.getWith(mContext);
        final int h = DensityUtil.getHeight(mContext);
        // A size must pass both selectors. Its area can be at most the screen's: a 1080 x 2340
        // screen allows up to 2,527,200 pixels. It must also pass whatever PictureSizeFilter
        // decides for the screen width and 3.
        SizeSelector byMaxArea = SizeSelectors.maxArea(w * h);
        SizeSelector byMinArea = SizeSelectors.withFilter(new PictureSizeFilter(w, 3));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(byMaxArea, byMinArea));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 3));
    }

    /**
     * Matches the width exactly, so a size 1 pixel wider returns false.
     */
    public static boolean matchesWidth(final int width, final Size size) {
        return size.getWidth() == width;
    }

    public static void start() {
        StkPermissionHelper.permission("android.permission.CAMERA").reqPermissionDesc(StringUtils.getString(R.string.permission_desc_camera)).callback(new CameraPermissionCallback()).request();
    }

    @Override
    public void initView() {
        initCameraView();
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_id_shot;
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.imageView) {
            // Taps during a capture are ignored, so only one snapshot runs at a time.
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }
            mDataBinding.cameraView.takePictureSnapshot();
        }
    }

    @Override
    public void initData() {
    }
}
