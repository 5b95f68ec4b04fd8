/*
 * Collage screen built on the jigsaw library's puzzle base activity. onCreate sets up a
 * translucent status bar and returns the layout. initView wires the back and end buttons and adds
 * spacing to the list. The getters give the base its PuzzleView, its RecyclerView and the per-item
 * layout. The end button calls the base save.
 */
package flc.ast.activity;

import listener.BackClickListener;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPuzzleBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 拼图
 */
public class SubPuzzleActivity extends BasePuzzleActivity<ActivitySubPuzzleBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.titleBar.getBack().setOnClickListener(new BackClickListener(this, 7));
        mDataBinding.titleBar.getEnd().setOnClickListener(this);
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(36, 40));
    }

    @NonNull
    @Override
    public PuzzleView getPuzzleView() {
        // Gives the base activity the layout's puzzle view to arrange the chosen images in.
        return mDataBinding.puzzleView;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        // The same list that initView decorates with horizontal spacing.
        return mDataBinding.recyclerView;
    }

    @Override
    @LayoutRes
    public int getPuzzleItemLayoutId() {
        // Layout resource that the base class uses for entries in the puzzle list.
        return R.layout.item_puzzle;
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
