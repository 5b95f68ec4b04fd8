/*
 * Holds the calling screen and the picked picture paths until the gate answers, then starts the
 * poster editor from that screen with the paths as an extra.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;

import com.stark.poster.BasePosterMakeActivity;

import flc.ast.activity.MySubPosterMakeActivity;

import java.util.ArrayList;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Opens the poster editor with the picked pictures once the trial gate lets the use through.
 */
public class PosterPayCallback implements UserSysEventProxy.IPayEventCallback {

    private final Activity activity;
    private final ArrayList<String> paths;

    public PosterPayCallback(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public void onPayOk(boolean isOk) {
        // A false answer does nothing, and the user stays on the current screen.
        if (isOk) {
            activity.startActivity(new Intent(activity, MySubPosterMakeActivity.class)
                    .putStringArrayListExtra(BasePosterMakeActivity.EXTRA_PATHS, paths));
        }
    }
}
