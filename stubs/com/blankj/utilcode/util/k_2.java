// Stand-in for an obfuscated utilcode name: file helpers on utilcodex FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.ArrayList;

public final class k_2 {

    private k_2() {
    }

    public static boolean a(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean f(String path) {
        return FileUtils.delete(path);
    }

    public static boolean g(File file) {
        return FileUtils.delete(file);
    }

    public static File j(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Files directly in the folder (empty when it does not exist). */
    public static ArrayList<File> n(String dirPath) {
        return new ArrayList<>(FileUtils.listFilesInDir(dirPath));
    }
}
