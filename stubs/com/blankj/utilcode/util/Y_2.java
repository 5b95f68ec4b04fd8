// Stand-in for an obfuscated utilcode name: the activity list and the app's background flag on utilcodex.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

public final class Y_2 implements Utils.OnAppStatusChangedListener {

    public static final Y_2 g = new Y_2();

    /** True while the app is in the background. */
    public volatile boolean f;

    private Y_2() {
        AppUtils.registerAppStatusChangedListener(this);
    }

    /** The live activities, newest first. */
    public LinkedList<Activity> c() {
        return new LinkedList<>(ActivityUtils.getActivityList());
    }

    @Override
    public void onForeground(Activity activity) {
        f = false;
    }

    @Override
    public void onBackground(Activity activity) {
        f = true;
    }
}
