/*
 * A filter panel that previews preset filters on the main image and commits the chosen one.
 * Tapping an item runs FilterCallback in the background, which stores the filtered bitmap through
 * setCurrentBitmap and previews it. apply() then passes that stored bitmap to changeMainBitmap.
 * Each time the panel is shown, the stored bitmap restarts from the committed main bitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.bean.picEdit.FilterBean;
import flc.ast.databinding.FragmentEditPicFilterBinding;
import flc.ast.fragment.picEdit.adapter.FilterAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BasePictureEditFragment<FragmentEditPicFilterBinding> {

    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    /**
     * Holds the bitmap that apply() will commit: either the committed main bitmap (no filter) or
     * the last filter result.
     */
    private Bitmap mCurrentBitmap;

    /**
     * This static setter lets FilterCallback write the result into the private field.
     */
    public static void setCurrentBitmap(FilterFragment fragment, Bitmap mCurrentBitmap) {
        fragment.mCurrentBitmap = mCurrentBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_filter;
    }

    @Override
    public void initView() {
        mDataBinding.rvFilter.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // This passes whatever list exists when initView runs. addFilterData sets the list again
        // once it has been built.
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
    }

    private void addFilterData() {
        mFilterBeanList = new ArrayList<>();
        // Index 0 of the name array is not used. The first entry takes the filter_original string
        // instead, so each list position equals the filter index sent to FilterCallback.
        String[] filters = getResources().getStringArray(R.array.filter_names);
        mFilterBeanList.add(new FilterBean(getString(R.string.filter_original), "#00000000", true));
        mFilterBeanList.add(new FilterBean(filters[1], "#323333", false));
        mFilterBeanList.add(new FilterBean(filters[2], "#C376F3", false));
        mFilterBeanList.add(new FilterBean(filters[3], "#6F7171", false));
        mFilterBeanList.add(new FilterBean(filters[4], "#505151", false));
        mFilterBeanList.add(new FilterBean(filters[5], "#999999", false));
        mFilterBeanList.add(new FilterBean(filters[6], "#513232", false));
        mFilterBeanList.add(new FilterBean(filters[7], "#787A7A", false));
        mFilterBeanList.add(new FilterBean(filters[8], "#5000FF00", false));
        mFilterBeanList.add(new FilterBean(filters[9], "#500000FF", false));
        mFilterBeanList.add(new FilterBean(filters[10], "#50FF0000", false));
        mFilterBeanList.add(new FilterBean(filters[11], "#50FFFF00", false));
        // mFilterAdapter must already exist here, so initView has to run before initData.
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the panel starts from the committed image, which drops any result left from
            // an earlier visit that was not applied.
            mCurrentBitmap = getMainBit();
        } else {
            setMainImageBitmap();
        }
    }

    @Override
    public void apply() {
        changeMainBitmap(mCurrentBitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mFilterAdapter.selectSingle(position);
        // Position 0 restores the committed image directly, without a background task or a dialog.
        if (position == 0) {
            setMainImageBitmap(mCurrentBitmap = getMainBit());
            return;
        }
        // The dialog opened here is closed in FilterCallback.accept.
        showDialog(getString(R.string.processing));
        RxUtil.create(new FilterCallback(this, position));
    }
}
