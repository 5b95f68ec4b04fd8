// Stand-in for an obfuscated utilcode name: fragment helpers on utilcodex FragmentUtils.
package com.blankj.utilcode.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class l {

    /** Operation type of d(): show src and hide the others. */
    public static final int TYPE_SHOW_HIDE = 8;

    private l() {
    }

    /** Adds fragment into containerId under tag (may be null). */
    public static void a(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        FragmentUtils.add(fm, fragment, containerId, tag);
    }

    /** The top visible fragment, looking into child fragments. */
    public static Fragment b(FragmentManager fm, Fragment parent, boolean inStack) {
        FragmentManager manager = parent != null ? parent.getChildFragmentManager() : fm;
        return inStack ? FragmentUtils.getTopShowInStack(manager) : FragmentUtils.getTopShow(manager);
    }

    /** Hides every fragment of fm. */
    public static void c(FragmentManager fm) {
        FragmentUtils.hide(fm);
    }

    /** Runs operation type on ft: TYPE_SHOW_HIDE shows src and hides others. */
    public static void d(int type, FragmentManager fm, FragmentTransaction ft, Fragment src, Fragment... others) {
        if (type == TYPE_SHOW_HIDE) {
            ft.show(src);
            for (Fragment f : others) {
                if (f != src) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Records in the fragment's arguments whether it is to be hidden. */
    public static void e(Fragment fragment, boolean isHide) {
        Bundle args = fragment.getArguments();
        if (args != null) args.putBoolean("args_is_hide", isHide);
    }
}
