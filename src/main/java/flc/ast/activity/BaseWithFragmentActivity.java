/*
 * Hosts any fragment class inside a titled screen. The startActivity overloads pack the title, the
 * fragment class and an optional argument bundle into the launch extras. initView builds the
 * fragment by reflection through getFragment and adds it to the fragment container. finishActivity
 * closes every open instance of this exact class.
 */
package flc.ast.activity;

import common.ShowFragmentRunnable;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBaseWithFragmentBinding;

import java.util.Iterator;

import stark.common.basic.event.EventStatProxy;

public class BaseWithFragmentActivity extends BaseAc<ActivityBaseWithFragmentBinding>
{

    private static final String sFragmentArgument = "fragmentArgument";

    public BaseWithFragmentActivity()
    {
    }

    /**
     * Needs a public no-argument constructor; if reflection fails, the stack trace is printed and
     * null is returned.
     */
    private Fragment createFragment(Class<? extends Fragment> fragmentClass)
    {
        try
        {
            return fragmentClass.newInstance();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static void finishActivity()
    {
        // Walks the activity list that ActivityUtils keeps and finishes each instance; because the
        // check compares getClass exactly, subclasses of this activity are left open.
        Iterator iterator = ActivityUtils.getActivityList().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            Activity activity = (Activity)iterator.next();
            if (activity.getClass().equals(BaseWithFragmentActivity.class))
            {
                activity.finish();
            }
        } while (true);
    }

    public static void startActivity(@StringRes int titleId, Class<? extends Fragment> fragmentClass)
    {
        // The resource id is turned into a string here, before the launch, and every overload ends
        // in the three-argument version.
        startActivity(StringUtils.getString(titleId), fragmentClass, null);
    }

    public static void startActivity(@StringRes int titleId, Class<? extends Fragment> fragmentClass, Bundle bundle)
    {
        startActivity(StringUtils.getString(titleId), fragmentClass, bundle);
    }

    public static void startActivity(String title, Class<? extends Fragment> fragmentClass)
    {
        startActivity(title, fragmentClass, null);
    }

    public static void startActivity(String title, Class<? extends Fragment> fragmentClass, Bundle bundle)
    {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        // A Class is Serializable, which lets it travel in the extras; getFragment reads it back
        // under the same content key.
        extras.putSerializable("content", fragmentClass);
        // A null bundle is stored as well, and the fragment then gets null arguments.
        extras.putBundle("fragmentArgument", bundle);
        ActivityUtils.startActivity(extras, BaseWithFragmentActivity.class);
    }

    public static void startActivity(Class<? extends Fragment> fragmentClass)
    {
        // No title: initView sets the back text to an empty string.
        startActivity("", fragmentClass, null);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.extraContainer);
        // Posting defers the runnable until the root view's message queue runs it, after this
        // method has returned.
        mDataBinding.getRoot().post(new ShowFragmentRunnable(this, 15));
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), mDataBinding.fragmentContainer.getId());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            mTitle.setBackText(bundle.getString("title"));
        }
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_base_with_fragment;
    }

    @NonNull
    public Fragment getFragment()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
        {
            // Launches that bypass startActivity carry no extras and fail here.
            throw new RuntimeException("fragmentClass is null");
        } else
        {
            Fragment fragment = createFragment((Class)bundle.getSerializable("content"));
            fragment.setArguments(bundle.getBundle("fragmentArgument"));
            return fragment;
        }
    }

    public void setBackground(@DrawableRes int resId)
    {
        mDataBinding.getRoot().setBackgroundResource(resId);
    }
}
