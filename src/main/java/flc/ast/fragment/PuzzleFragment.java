/*
 * Offers poster layouts in a two-column grid, with two mutually exclusive tabs that swap the list
 * between every poster and the collected ones. Tapping a poster opens media selection asking for
 * exactly as many pictures as the poster holds. The three picture buttons open selection through
 * startSelectPic. A long press toggles the poster's collected state and reports the result in a
 * toast.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.callback.CallbackDispatcher;

import callback.ColorCallback;

import flc.ast.R;
import flc.ast.adapter.PosterStyleAdapter;
import flc.ast.databinding.FragmentPuzzleBinding;
import flc.ast.fragment.media.MediaSelectionFragment;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

import poster.PosterBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;

public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> implements OnItemLongClickListener {

    private PosterStyleAdapter mPosterStyleAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // All five views share this fragment as listener, and onClickCallback tells them apart by
        // comparing the view reference.
        mDataBinding.pickPicButton.setOnClickListener(this);
        mDataBinding.addPicButton.setOnClickListener(this);
        mDataBinding.replacePicButton.setOnClickListener(this);
        mDataBinding.posterTab.setOnClickListener(this);
        mDataBinding.collectTab.setOnClickListener(this);

        // Only the poster tab starts selected, which matches initData loading the full poster
        // list.
        mDataBinding.posterTab.setSelected(true);
        mPosterStyleAdapter = new PosterStyleAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mDataBinding.recyclerView.setAdapter(mPosterStyleAdapter);
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16));

        mPosterStyleAdapter.setOnItemClickListener(this);
        mPosterStyleAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        mPosterStyleAdapter.setList(PosterBean.getPosterList(mActivity));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.pickPicButton) {
            startSelectPic(new ColorCallback(this, 19));
        } else if (view == mDataBinding.addPicButton || view == mDataBinding.replacePicButton) {
            // The add and replace buttons share one dispatcher, and the clicked view is passed
            // along so the two stay distinguishable.
            startSelectPic(new CallbackDispatcher(11, this, view));
        } else if (view == mDataBinding.posterTab || view == mDataBinding.collectTab) {
            // Both tabs are cleared before the clicked one is selected, so exactly one tab is ever
            // marked. The list is then replaced wholesale from the source that matches it.
            mDataBinding.posterTab.setSelected(false);
            mDataBinding.collectTab.setSelected(false);
            view.setSelected(true);
            if (view == mDataBinding.posterTab) {
                mPosterStyleAdapter.setList(PosterBean.getPosterList(mActivity));
            } else {
                mPosterStyleAdapter.setList(mPosterStyleAdapter.collectManager.getCollectList());
            }
        }
    }

    private void startSelectPic(IRetCallback<ArrayList<String>> callback) {
        // Each caller's callback is wrapped once more in a ColorCallback before being handed on.
        // Every caller here passes the same 2 and 9.
        MediaSelectionFragment.start(2, 9, new ColorCallback(callback, 20));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PosterBean posterBean = mPosterStyleAdapter.getItem(position);
        int picNum = posterBean.size;
        // The same count goes in both arguments, so a poster of size 4 asks for 4 and 4.
        MediaSelectionFragment.start(picNum, picNum, new CallbackDispatcher(12, this, posterBean));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        boolean collect = false;
        // The range check guards against positions outside the real data. For such a position
        // nothing is toggled, collect stays false, and the cancel toast still shows.
        if (position >= 0 && position < mPosterStyleAdapter.getRealDataCount()) {
            PosterBean posterBean = mPosterStyleAdapter.getItem(position);
            BaseCollectManager collectManager = mPosterStyleAdapter.collectManager;
            // toggle the collected state of the long-pressed poster
            if (collectManager.isCollect(posterBean)) {
                collectManager.del(posterBean);
            } else {
                collectManager.add(posterBean);
            }
            mPosterStyleAdapter.notifyItemChanged(position);
            // The state is read back after the toggle rather than inverted locally, so the toast
            // reflects what the manager now holds.
            collect = collectManager.isCollect(posterBean);
        }
        ToastUtils.showShort(collect ? R.string.collect_success : R.string.cancel_collect);
        // Returning true marks the long press as handled.
        return true;
    }
}
