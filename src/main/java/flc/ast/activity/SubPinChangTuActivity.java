/*
 * Builds a long image by stitching pictures, using the jigsaw library's long-image base activity.
 * onCreate sets up a translucent status bar and returns the layout. initView reads the "type"
 * boolean extra into isVertical, keeping the inherited value when the extra is absent, then
 * stitches with doPinTu and sets the title text from that flag. The end button hands off to the
 * base save.
 */
package flc.ast.activity;

import listener.BackClickListener;

import android.view.View;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPinctBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

// 拼长图
public class SubPinChangTuActivity extends BasePinChangTuActivity<ActivitySubPinctBinding> {


    @Override
    public int onCreate() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_pinct;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.titleBar.getBack().setOnClickListener(new BackClickListener(this, 6));
        mDataBinding.titleBar.getEnd().setOnClickListener(this);
        // isVertical must be read before doPinTu, which receives it as the stitching direction.
        isVertical = getIntent().getBooleanExtra("type", isVertical);
        //拼接
        doPinTu(isVertical);
        mDataBinding.titleBar.setBackText(isVertical ? R.string.pin_horizontal : R.string.pin_vertical);
    }

    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        // Gives the base activity the layout's subsampling view to display the stitched result.
        return mDataBinding.scaleImageView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the end button is handled here; back clicks go to the BackClickListener set in
        // initView.
        if (v == mDataBinding.titleBar.getEnd()) {
            save();
        }
    }
}
