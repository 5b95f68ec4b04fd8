// Stand-in for the stark progress helper: maps a value range onto seek bar progress and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float value2Progress(float value, float min, float max, int maxProgress) {
        return (value - min) / (max - min) * maxProgress;
    }

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
