/*
 * Poster editor built on BasePosterMakeActivity that uses one style, stored statically by start.
 * start saves the PosterBean and runs the paid-use check with a free count of 1. The launch, with
 * the image paths, is left to PosterPayCallback. The title bar's end button saves the poster.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.BasePosterMakeActivity;
import com.stark.poster.PosterStyle;
import com.stark.poster.lib.PosterView;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPosterMake1Binding;

import java.util.ArrayList;

import handlers.PosterPayCallback;

import poster.PosterBean;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

public class MySubPosterMakeActivity extends BasePosterMakeActivity<ActivitySubPosterMake1Binding>
{

    /**
     * Set in start before the launch; getPosterStyle returns it as is.
     */
    private static PosterStyle sPosterStyle;

    public MySubPosterMakeActivity()
    {
    }

    public static void start(Activity activity, PosterBean posterBean, ArrayList<String> paths)
    {
        sPosterStyle = posterBean;
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "TrialUtil", 1, new PosterPayCallback(activity, paths));
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleView.getEnd().setOnClickListener(this);
        // The back button gets its own listener, and onClickCallback handles only the end button.
        mDataBinding.titleView.getBack().setOnClickListener(new listener.BackClickListener(this, 5));
    }

    @Override
    public int onCreate()
    {
        // Status bar settings are applied before the layout id is handed back.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_poster_make1;
    }

    @Override
    public PosterStyle getPosterStyle(int index)
    {
        // Returns the same style for every index.
        return sPosterStyle;
    }

    @Override
    @NonNull
    public RecyclerView getPostStyleRv()
    {
        return mDataBinding.recyclerView;
    }

    @Override
    @NonNull
    public PosterView getPosterView()
    {
        return mDataBinding.posterView;
    }

    @Override
    public void onClickCallback(View view)
    {
        if (view == mDataBinding.titleView.getEnd())
        {
            save();
        }
    }
}
