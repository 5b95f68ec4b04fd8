package B0;

/**
 * Filter listener of the camera screen: the activity the picked filter is applied to.
 */
public class CameraFilterListener {

    public final Object activity;

    public CameraFilterListener(Object activity) {
        this.activity = activity;
    }
}
