package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders album files newest first by last-modified time. Mode 1 (album content) breaks ties by
 * name, so the grid keeps a stable order; mode 2 (album covers) leaves ties in listing order.
 */
public class FileComparator implements Comparator<File> {

    private final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File f1, File f2) {
        int c = Long.compare(f2.lastModified(), f1.lastModified());
        if (c == 0 && mode == 1) {
            c = f1.getName().compareTo(f2.getName());
        }
        return c;
    }
}
