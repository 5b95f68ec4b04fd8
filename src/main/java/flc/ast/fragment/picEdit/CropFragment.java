/*
 * Provides the crop tool of the picture editor. It offers five ratio presets in a five-column
 * grid. A tap or a reopen sets the activity's crop view to that ratio within the displayed
 * bitmap's bounds. The crop overlay is visible only while this tool is shown. apply runs
 * CropCallback through RxUtil behind a processing dialog, and callGetBitmapRect gives outside
 * classes the current bitmap bounds.
 */
package flc.ast.fragment.picEdit;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.bean.picEdit.MyCutBean;
import flc.ast.databinding.FragmentEditPicCropBinding;
import flc.ast.fragment.picEdit.adapter.CutAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class CropFragment extends BasePictureEditFragment<FragmentEditPicCropBinding> {
    private CutAdapter mCutAdapter;

    public static RectF callGetBitmapRect(CropFragment fragment) {
        return fragment.getBitmapRect();
    }

    private RectF getBitmapRect() {
        // The bounds come from the activity's image view on every call, so they follow the bitmap
        // that is currently shown.
        return mPicEditActivity.mImgView.getBitmapRect();
    }

    @Override
    public void initView() {
        mCutAdapter = new CutAdapter();
        mDataBinding.cutRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.cutRecycler.setAdapter(mCutAdapter);
        mCutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyCutBean> list = new ArrayList<>();
        // Ratios are width over height: square gives 1, 3:4 gives 3/4 = 0.75 and 9:16 gives 9/16 =
        // 0.5625. The first two entries share -1.
        list.add(new MyCutBean(getString(R.string.cut_free), R.drawable.ic_crop_free, -1));
        list.add(new MyCutBean(getString(R.string.cut_normal), R.drawable.ic_crop_normal,-1F));
        list.add(new MyCutBean(getString(R.string.cut_square), R.drawable.ic_crop_square,1F));
        list.add(new MyCutBean("3:4", R.drawable.ic_crop_3_4,0.75F));
        list.add(new MyCutBean("9:16", R.drawable.ic_crop_9_16,0.5625F));
        mCutAdapter.setList(list);
        // The first preset starts out highlighted.
        mCutAdapter.setSelectedPosition(0);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_crop;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding removes the overlay, and showing brings it back and resets it through show().
        mPicEditActivity.mCropView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden) {
            show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mCutAdapter.setSelectedPosition(position);
        // The ratio is applied inside the bitmap's current bounds.
        mPicEditActivity.mCropView.setRatioCropRect(getBitmapRect(),mCutAdapter.getItem(position).getRatio());
    }

    public void show() {
        // Reopening starts from the whole bitmap rect, then applies item 0's ratio, which is shown
        // selected again.
        mCutAdapter.setSelectedPosition(0);
        mPicEditActivity.mCropView.setCropRect(getBitmapRect());
        mPicEditActivity.mCropView.setRatioCropRect(getBitmapRect(),mCutAdapter.getItem(0).getRatio());
    }

    @Override
    public void apply() {
        applyCropImage();
    }

    public void applyCropImage() {
        // The dialog is shown before CropCallback starts. Nothing in this method dismisses it.
        showDialog(getString(R.string.str_handing));
        RxUtil.create(new CropCallback(this));
    }
}
