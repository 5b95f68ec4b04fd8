// Stand-in for the stark work-path helper: the app's private folders (under its files dir).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {

    private static long sLast;

    /** Root of the app's folders: the app's internal files folder. */
    public static String getWorkPath() {
        return PathUtils.getInternalAppFilesPath();
    }

    /** folder (e.g. "/pic") under the work path, created when missing. */
    public static String getFolder(String folder) {
        File dir = new File(getWorkPath() + folder);
        dir.mkdirs();
        return dir.getPath();
    }

    /** A new unique file name: the time in milliseconds plus ext. */
    public static synchronized String newName(String ext) {
        long now = System.currentTimeMillis();
        sLast = now > sLast ? now : sLast + 1;
        return sLast + ext;
    }

    public static String generateJpgFilePath() {
        return getFolder("/tmp") + "/" + newName(".jpg");
    }

    /** Path of name in the folder of private copies; createFile makes an empty file there. */
    public static String generateFilePathByNameInCopyDir(String name, boolean createFile) {
        File file = new File(getFolder("/copy"), name);
        if (createFile) {
            try {
                file.createNewFile();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }
}
