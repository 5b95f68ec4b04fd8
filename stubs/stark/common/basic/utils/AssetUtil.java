// Stand-in for the stark asset helper: the URI of a file under assets/ that Glide can load.
package stark.common.basic.utils;

public class AssetUtil {

    public static String getFilePath(String folder, String name) {
        return "file:///android_asset/" + folder + "/" + name;
    }
}
