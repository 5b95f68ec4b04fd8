/*
 * Runs in two steps through RxUtil. doBackground queries the image and video tables and emits one
 * merged list. accept then replaces the shared media list, has the fragment build its adapter and
 * closes the fragment's loading dialog.
 */
package mediaselect;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.media.MediaSelectionFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import mediadata.MediaCache;
import stark.common.basic.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures and videos from MediaStore off the main thread (newest first), then
 * fills MediaCache.mediaList and builds the picker's lists.
 */
public class MediaLoadTask implements RxUtil.Callback<List<SelectMediaEntity>> {

    /**
     * The code reads these columns by index: getLong(0), getString(1), getString(2), getLong(3)
     * and getLong(4).
     */
    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};

    private final MediaSelectionFragment fragment;

    public MediaLoadTask(MediaSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> list = new ArrayList<>();
        List<Long> dates = new ArrayList<>();
        ContentResolver resolver = fragment.mContext.getContentResolver();
        Uri[] sources = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        for (Uri source : sources) {
            // Each table comes back newest first. Try-with-resources closes the cursor, and a null
            // cursor just skips that table.
            try (Cursor cursor = resolver.query(source, PROJECTION, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    long date = cursor.getLong(4);
                    int at = 0;
                    while (at < dates.size() && dates.get(at) >= date) at++;
                    dates.add(at, date);
                    list.add(at, new SelectMediaEntity(cursor.getString(1),
                            ContentUris.withAppendedId(source, cursor.getLong(0)).toString(),
                            cursor.getString(2), cursor.getLong(3)));
                }
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        MediaCache.mediaList.clear();
        if (list != null) MediaCache.mediaList.addAll(list);
        MediaSelectionFragment.callInitAdapter(fragment);
        fragment.dismissDialog();
    }
}
