/*
 * Robolectric tests for HomeActivity's album tab and the screens it opens: creating an album by
 * name, album cells, an album's contents with its add cell, photo details and the private album
 * password. Each test builds activities from the Intents recorded by the shadow application,
 * drives their views directly and checks files under the app's internal files folder. Pending
 * main-looper work is run with idle so that posted work finishes before the assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.PhotoAlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.dialog.NameDialog;
import flc.ast.fragment.PhotoAlbumFragment;
import flc.ast.fragment.album.AlbumDetailsFragment;
import flc.ast.fragment.album.PrivateAlbumFragment;
import flc.ast.fragment.media.MediaSelectionFragment;
import flc.ast.utils.AlbumCollectManager;
import mediadata.MediaCache;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumTabTest {

    // A fresh start: utilcode's static activity list bound to this test's application, and no
    // album list cached by an earlier test.
    @Before
    public void freshStart() {
        Utils.init(RuntimeEnvironment.getApplication());
        AlbumCollectManager.instance = null;
    }

    /**
     * Runs every main-looper task that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a real 4 x 4 PNG, creating its folder first, so image loaders can decode it.
     */
    private static File photo(String dir, String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Lays the list out at 1080 x 4000 so the holder at the position exists, then clicks it and
     * runs the posted work; a position outside the laid-out rows would have no holder.
     */
    private static void tap(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Takes the next Intent started through the application, or null when none is waiting.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> cls) {
        // Pending work runs first so fragment transactions are committed before the search.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * start records its Intent with the application, and the activity is built from that Intent so
     * extras such as path reach it.
     */
    private static AlbumActivity openAlbum(String dir) {
        AlbumActivity.start("Trip", dir);
        return Robolectric.buildActivity(AlbumActivity.class, nextStarted()).setup().get();
    }

    private static PrivateAlbumFragment openPrivateAlbum() {
        PrivateAlbumFragment.start();
        FragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, nextStarted()).setup().get();
        return fragmentOf(activity, PrivateAlbumFragment.class);
    }

    // With the empty-name rule: the album tab lists its fixed cells; a name makes an album.
    @Test
    public void albumTabMakesNamedAlbum() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabAlbum).performClick();
        PhotoAlbumFragment fragment = fragmentOf(home, PhotoAlbumFragment.class);
        RecyclerView list = fragment.mDataBinding.recyclerView;
        PhotoAlbumAdapter adapter = (PhotoAlbumAdapter) list.getAdapter();
        // Cell order: the new-album cell first, then the hidden album and the collect album.
        assertEquals(Arrays.asList("new_album_tag", "/hide_album", "/collect_album"), adapter.getData());

        tap(list, 0);
        NameDialog dialog = (NameDialog) ShadowDialog.getLatestDialog();
        // Confirming with no name keeps the dialog open and shows the name hint as a toast.
        dialog.mDataBinding.secondButton.performClick();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.name_hint), Toasts.latestText());

        dialog.mDataBinding.nameEditText.setText("Trip");
        // Pressing done on the keyboard confirms just as the second button does.
        dialog.mDataBinding.nameEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(dialog.isShowing());
        String path = PathUtils.getInternalAppFilesPath() + "/Trip";
        assertTrue(new File(path).isDirectory());
        // The new album goes in after the new-album cell and ahead of the two fixed albums, and it
        // is added to the collect list as well.
        assertEquals(Arrays.asList("new_album_tag", path, "/hide_album", "/collect_album"), adapter.getData());
        assertTrue(adapter.collectManager.getCollectList().contains(path));

        // Tapping the new album opens AlbumActivity with its folder as the path extra.
        tap(list, 1);
        Intent opened = nextStarted();
        assertEquals(AlbumActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(path, opened.getStringExtra("path"));
    }

    // A cell rebound from an album with three photos to an empty one keeps none of the old covers.
    @Test
    public void reboundAlbumCellDropsEarlierCovers() throws Exception {
        String full = PathUtils.getInternalAppFilesPath() + "/Full";
        for (String name : new String[]{"1.png", "2.png", "3.png"}) {
            photo(full, name);
        }
        String empty = PathUtils.getInternalAppFilesPath() + "/Empty";
        new File(empty).mkdirs();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabAlbum).performClick();
        RecyclerView list = fragmentOf(home, PhotoAlbumFragment.class).mDataBinding.recyclerView;
        PhotoAlbumAdapter adapter = (PhotoAlbumAdapter) list.getAdapter();
        // The list is replaced with the two test albums, so position 0 is the full album and
        // position 1 the empty one.
        adapter.setList(Arrays.asList(full, empty));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        ViewGroup covers = holder.itemView.findViewById(R.id.imageContainer);
        for (int i = 0; i < covers.getChildCount(); i++) {
            // Covers load asynchronously, so each is polled up to 200 times at 20 ms intervals,
            // about 4 seconds at most, with main-looper work run in between.
            for (int wait = 0; wait < 200 && ((ImageView) covers.getChildAt(i)).getDrawable() == null; wait++) {
                Thread.sleep(20);
                idle();
            }
            assertNotNull(((ImageView) covers.getChildAt(i)).getDrawable());
        }

        ((RecyclerView.Adapter) adapter).onBindViewHolder(holder, 1);
        for (int i = 0; i < covers.getChildCount(); i++) {
            assertNull(((ImageView) covers.getChildAt(i)).getDrawable());
        }
    }

    // An album shows its photos and the add cell; picked photos are copied in; select all,
    // collect, open one, delete.
    @Test
    public void albumContentAddSelectCollectDelete() throws Exception {
        String dir = PathUtils.getInternalAppFilesPath() + "/Trip";
        photo(dir, "a.png");
        File picked = photo(RuntimeEnvironment.getApplication().getCacheDir().getPath(), "b.png");
        AlbumActivity activity = openAlbum(dir);
        ActivityAlbumBinding binding = activity.mDataBinding;
        AlbumAdapter adapter = (AlbumAdapter) binding.recyclerView.getAdapter();
        // One photo plus the add cell, which comes after the photos.
        assertEquals(2, adapter.getData().size());
        assertEquals("", adapter.getItem(1).getPath());

        // The media permissions are granted so that tapping the add cell can open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(binding.recyclerView, 1);
        FragmentActivity pickerActivity = Robolectric.buildActivity(BaseWithFragmentActivity.class, nextStarted()).setup().get();
        MediaSelectionFragment picker = fragmentOf(pickerActivity, MediaSelectionFragment.class);
        // The pick is put straight into MediaCache.selectedList, as a tap in the picker would;
        // confirming then copies it into the album.
        MediaCache.selectedList.add(new SelectMediaEntity(picked.getPath(), null, "b.png", picked.length()));
        picker.mDataBinding.confirmButton.performClick();
        assertTrue(new File(dir, "b.png").exists());
        assertEquals(3, adapter.getData().size());

        // Outside edit mode, tapping a photo opens the details fragment in
        // BaseWithFragmentActivity.
        tap(binding.recyclerView, 0);
        Intent details = nextStarted();
        assertEquals(BaseWithFragmentActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(AlbumDetailsFragment.class, details.getSerializableExtra("content"));

        binding.edit.performClick();
        assertEquals(View.VISIBLE, binding.bottomBar.getVisibility());
        binding.selectAll.performClick();
        // Select all marks both photo positions and leaves out the add cell at 2.
        assertEquals(Arrays.asList(0, 1), adapter.selectedPositions);
        // Collect copies the selected photos into collect_album under their own names.
        binding.collect.performClick();
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/collect_album/a.png").exists());
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/collect_album/b.png").exists());

        // Delete removes both files, leaving only the add cell.
        binding.delete.performClick();
        assertEquals(1, adapter.getData().size());
        assertFalse(new File(dir, "a.png").exists());
        assertFalse(new File(dir, "b.png").exists());
    }

    // Deleting selected photos shifts the remaining selections so none is left on the add cell.
    @Test
    public void deleteShiftsSelections() throws Exception {
        String dir = PathUtils.getInternalAppFilesPath() + "/Four";
        for (String name : new String[]{"0.png", "1.png", "2.png", "3.png"}) {
            photo(dir, name);
        }
        AlbumActivity activity = openAlbum(dir);
        AlbumAdapter adapter = (AlbumAdapter) activity.mDataBinding.recyclerView.getAdapter();
        // The files are kept before deleting so their state can be checked afterwards.
        File second = adapter.getItem(1);
        File fourth = adapter.getItem(3);
        activity.mDataBinding.edit.performClick();
        tap(activity.mDataBinding.recyclerView, 1);
        tap(activity.mDataBinding.recyclerView, 3);
        // In edit mode each tap toggles a position, selecting 1 and 3.
        assertEquals(Arrays.asList(1, 3), adapter.selectedPositions);

        activity.mDataBinding.delete.performClick();
        // Four photos plus the add cell make five items; deleting two leaves three, and the
        // selection list ends up empty, so no index points at the add cell, which is now at 2.
        assertEquals(3, adapter.getData().size());
        assertTrue(adapter.selectedPositions.isEmpty());
        assertFalse(second.exists() || fourth.exists());
        // The two unselected photos, now at 0 and 1, are still on disk.
        assertTrue(adapter.getItem(0).exists() && adapter.getItem(1).exists());
    }

    // A photo's details copy it into the collect album and delete it.
    @Test
    public void photoDetailsCopyAndDelete() throws Exception {
        File file = photo(PathUtils.getInternalAppFilesPath() + "/Trip", "c.png");
        AlbumDetailsFragment.start(file.getPath());
        Activity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, nextStarted()).setup().get();
        AlbumDetailsFragment fragment = fragmentOf((FragmentActivity) activity, AlbumDetailsFragment.class);

        fragment.mDataBinding.copyButton.performClick();
        // Copy leaves exactly one file in collect_album.
        assertEquals(1, new File(PathUtils.getInternalAppFilesPath() + "/collect_album").list().length);
        fragment.mDataBinding.deleteButton.performClick();
        assertFalse(file.exists());
        // Delete removes the file and finishes the details screen.
        assertTrue(activity.isFinishing());
    }

    // The password is set by a matching repeat; the next visit opens on it and shakes on a
    // wrong one.
    @Test
    public void privateAlbumSetThenUnlock() {
        PrivateAlbumFragment fragment = openPrivateAlbum();
        // A first entry of 123456 changes the prompt to the repeat-password text.
        fragment.mDataBinding.editText.setText("123456");
        assertEquals(fragment.getString(R.string.repeat_password), fragment.mDataBinding.textView.getText().toString());
        fragment.mDataBinding.editText.setText("123456");
        // A matching repeat stores the password under PASSWORD in SPUtils, opens the hide_album
        // folder and finishes the screen.
        assertEquals("123456", SPUtils.getInstance("").getString("PASSWORD"));
        assertTrue(nextStarted().getStringExtra("path").endsWith("/hide_album"));
        assertTrue(fragment.requireActivity().isFinishing());

        fragment = openPrivateAlbum();
        fragment.mDataBinding.editText.setText("111111");
        // A wrong password starts no screen.
        assertEquals(null, nextStarted());
        // After one second of main-looper time the wrong entry is cleared, ready for another try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", fragment.mDataBinding.editText.getText().toString());
        fragment.mDataBinding.editText.setText("123456");
        // The stored password opens AlbumActivity.
        assertEquals(AlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // A repeat that differs drops the first entry: nothing is saved and setup starts over.
    @Test
    public void passwordRepeatMismatchStartsOver() {
        PrivateAlbumFragment fragment = openPrivateAlbum();
        fragment.mDataBinding.editText.setText("123456");
        fragment.mDataBinding.editText.setText("654321");
        // The differing repeat shows the error toast and returns to the set-password prompt.
        assertEquals(fragment.getString(R.string.repeat_password_error), Toasts.latestText());
        assertEquals(fragment.getString(R.string.set_your_password), fragment.mDataBinding.textView.getText().toString());
        assertEquals("", SPUtils.getInstance("").getString("PASSWORD"));

        // The next entry is treated as a first entry again, so the prompt asks for the repeat.
        fragment.mDataBinding.editText.setText("654321");
        assertEquals(fragment.getString(R.string.repeat_password), fragment.mDataBinding.textView.getText().toString());
    }
}
