package K;

/**
 * Where a downloaded package is unzipped and which folder it replaces; busy while an update runs.
 */
public class LocalWebPayConfig {

    public String unzipDir;
    public String targetDir;
    public String tag;
    public volatile boolean busy;

    public LocalWebPayConfig(String unzipDir, String targetDir, String tag) {
        this.unzipDir = unzipDir;
        this.targetDir = targetDir;
        this.tag = tag;
    }
}
