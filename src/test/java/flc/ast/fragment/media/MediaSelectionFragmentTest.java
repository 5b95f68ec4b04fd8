package flc.ast.fragment.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.Toasts;
import flc.ast.activity.BaseWithFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectionFragmentTest {

    /** The device's MediaStore: three pictures, no videos. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("images")) {
                for (int i = 1; i <= 3; i++) {
                    cursor.addRow(new Object[]{i, "/sdcard/DCIM/p" + i + ".jpg", "p" + i + ".jpg", 100L * i, 1000L * i});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void click(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 900, 1500);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickerListsMediaStorePicturesAndHandsBackTheSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode keeps the application of an earlier test otherwise.
        com.blankj.utilcode.util.Utils.init(app);
        // A picker of an earlier test that was finished but never destroyed keeps its selection.
        mediadata.MediaCache.selectedList.clear();
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        List<List<SelectMediaEntity>> results = new ArrayList<>();

        MediaSelectionFragment.start(2, 2, list -> results.add(new ArrayList<>(list)));
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MediaSelectionFragment fragment = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MediaSelectionFragment) fragment = (MediaSelectionFragment) f;
            }
            if (fragment != null && fragment.mDataBinding.selectRecycler.getAdapter() != null) break;
            Thread.sleep(50);
        }
        RecyclerView grid = fragment.mDataBinding.selectRecycler;
        RecyclerView preview = fragment.mDataBinding.previewRecycler;
        // Newest first.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Pick 2 to 2", fragment.mDataBinding.countText.getText().toString());

        // Below the minimum: a toast, and the picker stays open.
        click(grid, 0);
        fragment.mDataBinding.confirmButton.performClick();
        assertEquals("Pick at least 2", Toasts.latestText());
        assertTrue(results.isEmpty());
        assertFalse(activity.isFinishing());

        // At the maximum a further tap selects nothing; a tap on a preview takes it out again.
        click(grid, 1);
        click(grid, 2);
        assertEquals(2, preview.getAdapter().getItemCount());
        click(preview, 1);
        assertEquals(1, preview.getAdapter().getItemCount());
        click(grid, 2);

        fragment.mDataBinding.confirmButton.performClick();
        assertEquals(1, results.size());
        assertEquals("/sdcard/DCIM/p3.jpg", results.get(0).get(0).getPath());
        assertEquals("/sdcard/DCIM/p1.jpg", results.get(0).get(1).getPath());
        assertTrue(activity.isFinishing());
    }
}
