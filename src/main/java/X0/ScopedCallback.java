package X0;

/**
 * Item listener of the picker's grid and preview adapters.
 */
public interface ScopedCallback {

    void onMediaSelected(int position, Object entity);
}
