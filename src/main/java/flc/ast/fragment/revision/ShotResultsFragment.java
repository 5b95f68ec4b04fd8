/*
 * Shows a captured bitmap and offers to save it. start hands the bitmap over through a static
 * field and opens a BaseWithFragmentActivity that hosts this fragment. Tapping the second image
 * requests the image-save permission, and ImageSavePermissionCallback handles the result.
 */
package flc.ast.fragment.revision;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentShotResultsBinding;

import permission.ImageSavePermissionCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class ShotResultsFragment extends BaseNoModelFragment<FragmentShotResultsBinding> {
    /**
     * This is a static hand-off: start stores the bitmap before the activity launches, initView
     * reads it, and onDestroy clears it once the screen closes (a recreated screen reads it again).
     */
    private static Bitmap sBitmap;

    public static void start(final Bitmap bitmap) {
        sBitmap = bitmap;
        BaseWithFragmentActivity.startActivity(R.string.shot_result, ShotResultsFragment.class);
    }

    @Override
    public void initView() {
        // With no bitmap the screen stays empty and the save tap is never wired up.
        if (sBitmap == null) {
            return;
        }
        mDataBinding.firstImage.setImageBitmap(sBitmap);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_shot_results;
    }

    @Override
    public void onClickCallback(final View view) {
        super.onClickCallback(view);
        if (view == mDataBinding.secondImage) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc_save_photo)).callback(new ImageSavePermissionCallback()).request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A rotation destroys the fragment without finishing the activity, so the bitmap survives
        // it. Only a real close drops the reference.
        if (requireActivity().isFinishing()) {
            sBitmap = null;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Lets other code read the handed-off bitmap. It returns null before start and after the
     * screen has finished.
     */
    public static Bitmap getSBitmap() {
        return sBitmap;
    }
}
