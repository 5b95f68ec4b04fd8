package mediaconfig;

/**
 * Limits of the current media selection, set before the picker opens.
 */
public class SelectConfig {

    private static final SelectConfig sInstance = new SelectConfig();

    public int minSelectCount;
    public int maxSelectCount;

    public static SelectConfig getInstance() {
        return sInstance;
    }
}
