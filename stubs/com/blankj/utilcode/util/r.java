// Stand-in for an obfuscated utilcode name: the app's files folder on utilcodex PathUtils.
package com.blankj.utilcode.util;

public final class r {

    private r() {
    }

    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
