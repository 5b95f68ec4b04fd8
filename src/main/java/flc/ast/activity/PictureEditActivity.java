/*
 * Hosts a single-image editor. It reads the image path from the launching intent and binds the
 * crop, zoom, sticker, text, paint, mosaic and watermark views into public fields. It then starts
 * a load task that is given this activity. A row of menu buttons swaps the tool fragment shown in
 * one container, and the apply button forwards to the shown fragment. Accepted edits replace the
 * held result bitmap through changeMainBitmap, and the end button writes that bitmap as a JPEG.
 * Static access helpers let outside callback classes read the path, set the result bitmap and show
 * a fragment.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.customview.img.StkWatermarkImgView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BaseAc;
import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.ColorFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.StickerFragment;

import task.PictureEditLoadTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;

import zoom.DisplayType;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * These view fields stay null when the path extra is empty, because initView returns before
     * binding them.
     */
    public CropImageView mCropView;
    public ImageViewTouch mImgView;
    public StickerView mStickerView;
    public FrameLayout mBackground;
    public RotateImageView mRotateView;
    public TextStickerView mTextStickerView;
    public CustomPaintView mPaintView;
    public MosaicPaintView mMosaicPaintView;
    public StkWatermarkImgView mStkWatermarkImgView;
    public View mApplyView;

    /**
     * Set once in onCreate from the "path" extra and never changed afterwards.
     */
    private String mImgPath;
    /**
     * The current edited image: changeMainBitmap replaces it, getMainBit exposes it and save
     * writes it.
     */
    private Bitmap mRetBitmap;

    // 供外部回调类访问私有成员
    public static String accessImgPath(PictureEditActivity activity) {
        return activity.mImgPath;
    }

    public static void accessSetRetBitmap(PictureEditActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static void accessShowFragment(PictureEditActivity activity, Class clazz) {
        activity.showFragment(clazz);
    }

    /**
     * Uses CropFragment as the default tool class.
     */
    public static void start(Context context, String imgPath) {
        start(context, imgPath, CropFragment.class);
    }

    /**
     * The path goes under "path" and the fragment class under "content"; a Class is Serializable,
     * so it fits in the intent.
     */
    public static void start(Context context, String imgPath, Class<? extends Fragment> defFragClass) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        intent.putExtra("path", imgPath);
        intent.putExtra("content", defFragClass);
        context.startActivity(intent);
    }

    /**
     * A null bitmap, or the very instance already held, only shows the error toast and changes
     * nothing. Otherwise the new bitmap is shown fitted to the screen, and every tool fragment is
     * hidden, so no panel stays open after an accepted edit.
     */
    public void changeMainBitmap(Bitmap newBmp) {
        if (newBmp == null || newBmp == mRetBitmap) {
            ToastUtils.showShort(R.string.err_img);
            return;
        }
        mRetBitmap = newBmp;
        mImgView.setImageBitmap(mRetBitmap);
        mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        hideAll();
    }

    public String getImgPath() {
        return mImgPath;
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public int onCreate() {
        // Runs before initView, so the path is already known when initView tests it.
        mImgPath = getIntent().getStringExtra("path");
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // With a missing or empty path only the event container is registered: no views are bound,
        // nothing loads and the menu gets no listeners.
        if (TextUtils.isEmpty(mImgPath)) {
            return;
        }

        mImgView = mDataBinding.imageViewTouch;
        mStickerView = mDataBinding.stickerView;
        mCropView = mDataBinding.cropImageView;
        mBackground = mDataBinding.backgroundLayout;
        mRotateView = mDataBinding.rotateImageView;
        mTextStickerView = mDataBinding.textStickerView;
        mPaintView = mDataBinding.customPaintView;
        mMosaicPaintView = mDataBinding.mosaicPaintView;
        mStkWatermarkImgView = mDataBinding.watermarkImgView;
        mApplyView = mDataBinding.applyView;

        // Starts the image load through RxUtil, passing this activity to the task.
        RxUtil.create(new PictureEditLoadTask(this));

        // Each menu child uses this activity as its click listener; onClickCallback maps the
        // child's index to a tool, and the first child starts out selected.
        for (int i = 0, len = mDataBinding.menuContainer.getChildCount(); i < len; i++) {
            mDataBinding.menuContainer.getChildAt(i).setOnClickListener(this);
        }
        mDataBinding.menuContainer.getChildAt(0).setSelected(true);
        mDataBinding.applyView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    public void setBackTitle(String title) {
        // mTitle comes from the base class; the layout's own title view is hidden once a back
        // title is set.
        mTitle.setBackText(title);
        mDataBinding.titleView.setVisibility(View.GONE);
    }

    private void hideAll() {
        // Hides every fragment held by the support fragment manager.
        FragmentUtils.hide(getSupportFragmentManager());
    }

    /**
     * Fragments are tagged with the class's simple name and looked up by that tag first, so this
     * method adds at most one instance per tool class. A class that ObjectUtil cannot instantiate
     * is silently ignored. Hiding all fragments before showing the chosen one leaves exactly that
     * one visible.
     */
    private void showFragment(Class<? extends Fragment> clazz) {
        if (clazz == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(clazz.getSimpleName());
        if (fragment == null) {
            fragment = ObjectUtil.createFragment(clazz);
            if (fragment == null) {
                return;
            }
            FragmentUtils.add(getSupportFragmentManager(),
                fragment,
                mDataBinding.fragmentContainer.getId(),
                clazz.getSimpleName()
            );
        }
        hideAll();
        FragmentUtils.showHide(fragment);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Menu clicks clear every child's selection and select the clicked one, then map the index
        // to a tool: 0 crop, 1 adjust, 2 filter, 3 sticker, 4 text, 5 graffiti. For example,
        // tapping the third child (index 2) shows FilterFragment. Any other index only changes the
        // selection.
        if (v.getParent() == mDataBinding.menuContainer) {
            for (int i = 0, len = mDataBinding.menuContainer.getChildCount(); i < len; i++) {
                mDataBinding.menuContainer.getChildAt(i).setSelected(false);
            }
            v.setSelected(true);
            int index = mDataBinding.menuContainer.indexOfChild(v);
            if (index == 0) {
                showFragment(CropFragment.class);
            } else if (index == 1) {
                showFragment(AdjustFragment.class);
            } else if (index == 2) {
                showFragment(FilterFragment.class);
            } else if (index == 3) {
                showFragment(StickerFragment.class);
            } else if (index == 4) {
                showFragment(AddTextFragment.class);
            } else if (index == 5) {
                showFragment(GraffitiFragment.class);
            }

        } else if (v == mDataBinding.applyView) {
            // Apply acts on the topmost shown fragment. A ColorFragment is nested inside another
            // edit fragment, so its parent is cast to BasePictureEditFragment and applied as well.
            Fragment fragment = FragmentUtils.getTopShow(getSupportFragmentManager());
            if (fragment instanceof BasePictureEditFragment) {
                ((BasePictureEditFragment) fragment).apply();
            }
            if (fragment instanceof ColorFragment) {   // 颜色调节嵌套在父编辑页面中
                BasePictureEditFragment parentFragment = (BasePictureEditFragment) fragment.getParentFragment();
                if (parentFragment != null) {
                    parentFragment.apply();
                }
            }
        }
    }

    @Override
    public void onClickEnd() {
        // The watermark tool hides the apply button, so its work is applied on saving.
        if (mDataBinding.applyView.getVisibility() == View.GONE) {
            // Runs the apply branch of onClickCallback, so the top fragment's pending edit reaches
            // mRetBitmap before save writes it.
            onClickCallback(mDataBinding.applyView);
        }
        save();
    }

    /**
     * Runs from the end button. It writes mRetBitmap as JPEG to a new ".jpeg" path under "/pic",
     * shows the success message and closes the editor. If nothing is written, it shows the failure
     * message and the editor stays open.
     */
    private void save() {
        String targetPath = FileUtil.generateFilePath("/pic", ".jpeg");
        ImageUtils.bitmap2Bytes(mRetBitmap, Bitmap.CompressFormat.JPEG, 100);
        // ImageUtils.save returns false when writing fails, which keeps the editor open with the
        // failure toast.
        if (!ImageUtils.save(mRetBitmap, FileUtils.getFileByPath(targetPath), Bitmap.CompressFormat.JPEG)) {
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        ToastUtils.showShort(R.string.save_success);
        finish();
    }
}
