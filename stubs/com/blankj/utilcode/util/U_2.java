// Stand-in for an obfuscated utilcode name: toasts (shown as plain Android toasts on the app context).
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 {

    private U_2() {
    }

    /** Shows text for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void a(CharSequence text, int duration) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    public static void b(int resId) {
        a(StringUtils.getString(resId), Toast.LENGTH_SHORT);
    }
}
