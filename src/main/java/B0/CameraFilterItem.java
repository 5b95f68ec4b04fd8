package B0;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * One entry of the camera filter list.
 */
public class CameraFilterItem {

    public final Filter filter;

    public CameraFilterItem(Filter filter) {
        this.filter = filter;
    }
}
