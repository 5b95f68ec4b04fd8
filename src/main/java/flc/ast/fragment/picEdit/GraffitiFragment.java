/*
 * A doodle panel that drives the activity's MosaicPaintView. Two tabs switch the view between
 * paint and eraser mode. Each tab shows its own seek bar, and each seek bar is bound to a
 * GraffitiWidthListener with mode 0 or 1. The widths live in fields that are reached through
 * static accessors. Hiding the panel hides the paint view and posts a ShowFragmentRunnable.
 * apply() shows a progress dialog and runs GraffitiSaveCallback through RxUtil.
 */
package flc.ast.fragment.picEdit;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.stark.imgedit.view.MosaicPaintView;

import callback.ColorCallback;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicGraffitiBinding;

import common.ShowFragmentRunnable;

import stark.common.basic.utils.RxUtil;

public class GraffitiFragment extends BasePictureEditFragment<FragmentEditPicGraffitiBinding> {

    /**
     * Both widths start at 15. The static get and set pairs below give outside classes access to
     * these private fields.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    public static int getEraserWidth(GraffitiFragment fragment) {
        return fragment.eraserWidth;
    }

    public static int getPaintWidth(GraffitiFragment fragment) {
        return fragment.paintWidth;
    }

    public static void setEraserWidth(GraffitiFragment fragment, int eraserWidth) {
        fragment.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(GraffitiFragment fragment, int paintWidth) {
        fragment.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_graffiti;
    }

    @Override
    public void initView() {
        ColorFragment colorFragment = new ColorFragment();
        colorFragment.setCallback(new ColorCallback(this, 3));
        FragmentUtils.add(getChildFragmentManager(), colorFragment, mDataBinding.flColor.getId());
        mDataBinding.tvPaint.setOnClickListener(this);
        mDataBinding.tvEraser.setOnClickListener(this);
        initSeekBar();

        // Only the eraser width is pushed to the paint view at setup. The paint width is not set
        // here.
        mPicEditActivity.mMosaicPaintView.setEraserWidth(eraserWidth);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Both selections and both seek bars are reset before the clicked tab is marked, so only
        // the clicked tab's seek bar ends up visible.
        mDataBinding.tvEraser.setSelected(false);
        mDataBinding.tvPaint.setSelected(false);
        mDataBinding.sbEraser.setVisibility(View.GONE);
        mDataBinding.sbPaint.setVisibility(View.GONE);
        v.setSelected(true);
        int id = v.getId();
        if (id == R.id.tv_eraser) {
            mDataBinding.sbEraser.setVisibility(View.VISIBLE);
            mPicEditActivity.mMosaicPaintView.setEraser(true);
        } else if (id == R.id.tv_paint) {
            mDataBinding.sbPaint.setVisibility(View.VISIBLE);
            mPicEditActivity.mMosaicPaintView.setEraser(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MosaicPaintView mMosaicPaintView = mPicEditActivity.mMosaicPaintView;
        mMosaicPaintView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (hidden) {
            // View.post queues the runnable on the UI thread, so it runs after the current hide
            // callback has returned.
            mMosaicPaintView.post(new ShowFragmentRunnable(this, 8));
        }
    }

    private void initSeekBar() {
        final MosaicPaintView mMosaicPaintView = mPicEditActivity.mMosaicPaintView;
        mDataBinding.sbPaint.setOnSeekBarChangeListener(new GraffitiWidthListener(this, mMosaicPaintView, 0));
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new GraffitiWidthListener(this, mMosaicPaintView, 1));
    }

    @Override
    public void apply() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new GraffitiSaveCallback(this));
    }
}
