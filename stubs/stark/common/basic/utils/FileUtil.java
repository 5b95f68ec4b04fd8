// Stand-in for the stark file helper: new file paths in the app's folders.
package stark.common.basic.utils;

public class FileUtil {

    /** folder (e.g. "/pic") under the work path, created when missing. */
    public static String getFolder(String folder) {
        return WorkPathUtil.getFolder(folder);
    }

    /** A new file path with extension ext in folder (e.g. "/pic") under the work path. */
    public static String generateFilePath(String folder, String ext) {
        return WorkPathUtil.getFolder(folder) + "/" + WorkPathUtil.newName(ext);
    }
}
