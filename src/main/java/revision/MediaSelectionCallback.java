package revision;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Result of the media picker opened from the ID photo tab: the path of the first picked item goes
 * on to the given callback.
 */
public class MediaSelectionCallback implements IRetCallback<List<SelectMediaEntity>> {

    private final IRetCallback<String> callback;

    public MediaSelectionCallback(Object host, IRetCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<SelectMediaEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        callback.onResult(list.get(0).getPath());
    }
}
