package camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.fragment.revision.IdShotFragment;

/**
 * Picture size filter of the ID shot camera (type 3): keeps the sizes whose width is the screen
 * width.
 */
public class PictureSizeFilter implements SizeSelectors.Filter {

    private final int width;

    public PictureSizeFilter(int width, int type) {
        this.width = width;
    }

    @Override
    public boolean accepts(@NonNull Size size) {
        return IdShotFragment.matchesWidth(width, size);
    }
}
