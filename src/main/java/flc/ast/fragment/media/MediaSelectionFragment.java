/*
 * Runs a media picker screen whose state lives in static holders shared with other classes. start
 * stores the result callback in a static field and asks for media permission, passing the min and
 * max counts to PermissionCallback. initView shows a dialog and runs MediaLoadTask through RxUtil.
 * The static bridges callInitAdapter and callSelectChange let outside classes build the two lists
 * and refresh the count label. Confirm hands MediaCache.selectedList to the callback once it holds
 * at least the configured minimum. onDestroy clears the MediaCache lists and the callback.
 */
package flc.ast.fragment.media;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.adapter.PictureSelectItemAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.FragmentMediaSelectionBinding;
import flc.ast.dialog.SelectItemClickListener;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import mediaconfig.SelectConfig;
import mediadata.MediaCache;
import mediaselect.MediaLoadTask;
import mediaselect.PermissionCallback;
import app.callback.CallbackDispatcher;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MediaSelectionFragment extends BaseNoModelFragment<FragmentMediaSelectionBinding> {

    /**
     * Kept static so it survives from start until the fragment is created. onDestroy sets it back
     * to null.
     */
    private static IRetCallback<List<SelectMediaEntity>> sCallback;

    /**
     * This overload uses a minimum of 1.
     */
    public static void start(int maxSelectCount, IRetCallback<List<SelectMediaEntity>> callback) {
        start(1, maxSelectCount, callback);
    }

    public static void start(int minSelectCount, int maxSelectCount, IRetCallback<List<SelectMediaEntity>> callback) {
        sCallback = callback;
        // This method does not open the fragment itself. It only requests the permission, and the
        // counts travel with PermissionCallback.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(StringUtils.getString(R.string.permission_desc_media_access))
            .callback(new PermissionCallback(minSelectCount, maxSelectCount)).request();
    }

    @Override
    public void initView() {
        initAfterGetPermission();
        mDataBinding.confirmButton.setOnClickListener(this);
        // The label shows 0 and 0 until selectChange replaces them with the values from
        // SelectConfig.
        mDataBinding.countText.setText(getString(R.string.media_selection_formatter, 0, 0));
    }

    /**
     * 获取权限之后，再加载图片数据
     */
    @SuppressLint("CheckResult")
    private void initAfterGetPermission() {
        // The dialog is shown before loading starts. Nothing in this method dismisses it.
        showDialog("");
        RxUtil.create(new MediaLoadTask(MediaSelectionFragment.this));
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        //预览图片列表
        PictureBottomPreviewItemAdapter previewItemAdapter =
            new PictureBottomPreviewItemAdapter(mContext, new ArrayList<>());
        mDataBinding.previewRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.previewRecycler.setAdapter(previewItemAdapter);
        mDataBinding.previewRecycler.addItemDecoration(new HorizontalSpacingItemDecoration(3));

        //图片列表
        PictureSelectItemAdapter selectItemAdapter =
            new PictureSelectItemAdapter(mContext, MediaCache.mediaList);
        mDataBinding.selectRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.selectRecycler.setAdapter(selectItemAdapter);
        mDataBinding.selectRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 5));

        // The two adapters are cross-wired: grid clicks go to a listener that holds the preview
        // adapter, and preview clicks are dispatched with the selection adapter.
        selectItemAdapter.itemListener = new SelectItemClickListener(this, previewItemAdapter, 1);
        previewItemAdapter.itemListener = new CallbackDispatcher(13, this, selectItemAdapter);

        selectChange();
    }

    private void selectChange() {
        // The counts are read from the SelectConfig singleton, not from the arguments given to
        // start.
        int maxSelectCount = SelectConfig.getInstance().maxSelectCount;
        int minSelectCount = SelectConfig.getInstance().minSelectCount;
        mDataBinding.countText.setText(getString(R.string.media_selection_formatter, minSelectCount, maxSelectCount));
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view == mDataBinding.confirmButton) {
            // With no callback registered, the confirm button does nothing at all.
            if (sCallback != null) {
                int minSelectCount = SelectConfig.getInstance().minSelectCount;
                // 直接尝试访问缓存数据并做空指针数判断
                ArrayList<SelectMediaEntity> arrayList = MediaCache.selectedList;
                // Example: with a minimum of 1 and an empty selection, 0 < 1, so the toast appears
                // and the screen stays open.
                if (arrayList == null || arrayList.size() < minSelectCount) {
                    ToastUtils.showShort(getString(R.string.media_selection_inner_toast, minSelectCount));
                    return;
                }
                // The callback receives MediaCache.selectedList itself.
                sCallback.onResult(arrayList);
                mActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空缓存
        MediaCache.editList.clear();
        MediaCache.previewList.clear();
        MediaCache.selectedList.clear();
        MediaCache.mediaList.clear();
        sCallback = null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_media_selection;
    }

    /**
     * Static bridges that give outside classes access to the private initAdapter and selectChange.
     */
    public static void callInitAdapter(MediaSelectionFragment fragment) {
        fragment.initAdapter();
    }

    public static void callSelectChange(MediaSelectionFragment fragment) {
        fragment.selectChange();
    }
}
