// Stand-in for an obfuscated utilcode name: debug log on utilcodex LogUtils.
package com.blankj.utilcode.util;

public final class n {

    private n() {
    }

    public static void a(Object... contents) {
        LogUtils.d(contents);
    }
}
