package zoom;

/**
 * How ImageViewTouch places its bitmap in the view.
 */
public enum DisplayType {
    FIT_TO_SCREEN
}
