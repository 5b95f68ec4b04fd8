/*
 * Drives the home screen's revision tab and the screens it opens: the saved ID-photo list, camera
 * shots, picked photos, the photo maker's background, clothes and size choices, the production
 * dialog, and recreation. Started activities are not run by themselves; each test pops the
 * recorded intent with nextStarted and builds the next activity from it, so the popping order
 * matters. waitFor covers work that finishes later by advancing the main looper. cell lays a
 * RecyclerView out so its view holders exist. setUp registers the application with utilcode and
 * grants the camera and media permissions, and tearDown finishes every activity that utilcode
 * tracks.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.otaliastudios.cameraview.ShotStandIn;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.activity.IDPhotoActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.IDPhotoAdapter;
import flc.ast.databinding.ActivityIdPhotoBinding;
import flc.ast.fragment.RevisionFragment;
import flc.ast.fragment.album.AlbumDetailsFragment;
import flc.ast.fragment.media.MediaSelectionFragment;
import flc.ast.fragment.revision.IdShotFragment;
import flc.ast.fragment.revision.ShotResultsFragment;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTabTest {

    /**
     * The application's shadow records each startActivity call that nextStarted reads back.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The utilcode helpers, including ActivityUtils in tearDown, work from this registered
        // application.
        Utils.init(app);
        // Granted up front so that permission checks for the camera and media reads succeed
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // utilcode keeps its activity list across tests: a later test must not start from these.
        ActivityUtils.finishAllActivities();
    }

    /**
     * Checks once, then runs up to 100 rounds. Each round moves the main looper clock on by 50 ms
     * and sleeps 20 ms of real time so background threads can finish. That gives at most about 5 s
     * of simulated time before the assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 100 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so repeated calls walk the queue and return
        // null once it is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the first fragment of the given type in the manager's order, or null if there is
     * none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static File photoIn(String folder) throws Exception {
        // The nanoTime suffix keeps file names distinct when one test writes several photos.
        File file = new File(FileUtil.getFolder(folder), "shot" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static Bitmap picture() {
        // 60 wide and 80 high, filled green; later asserts check the 80 height and the green
        // colour.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }

    private static View cell(RecyclerView recyclerView, int position) {
        // Without an exact measure and layout the RecyclerView binds no view holders, so
        // findViewHolderForAdapterPosition would return null and itemView would throw. The
        // RecyclerView is laid out again on every call, so changed data is bound.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void savedPhotosOpenAndDeleteAfterTheDialog() throws Exception {
        // The photo is written before the home screen is built, so the tab's loading finds it;
        // waitFor then covers the load finishing later.
        File photo = photoIn("/id_photo");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RevisionFragment tab = fragment(home, RevisionFragment.class);
        IDPhotoAdapter adapter = RevisionFragment.getIdPhotoAdapter(tab);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals(photo, adapter.getItem(0));

        cell(tab.mDataBinding.recyclerView, 0).performClick();
        // The detail screen is identified by the fragment class carried in the "content" extra.
        assertEquals(AlbumDetailsFragment.class, nextStarted().getSerializableExtra("content"));

        // editView switches the list into selection mode. Tapping a cell's selectView, then
        // confirming the latest dialog, deletes the file and removes it from the adapter.
        tab.mDataBinding.editView.performClick();
        cell(tab.mDataBinding.recyclerView, 0).findViewById(R.id.selectView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertFalse(photo.exists());
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void shotGoesToTheResultsAndIsSavedAsAnIdPhoto() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        fragment(home, RevisionFragment.class).mDataBinding.shotButton.performClick();
        Intent camera = nextStarted();
        assertEquals(ShotActivity.class.getName(), camera.getComponent().getClassName());
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, camera).setup().get();

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture().compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The 60x80 JPEG bytes are passed to the shot fragment's camera view as a taken picture.
        // Processing ends later, so the next started intent is polled for, and a one-slot array
        // lets the lambda store it.
        ShotStandIn.takePicture(fragment(shot, IdShotFragment.class).mDataBinding.cameraView, jpeg.toByteArray(), 60, 80);
        Intent[] results = new Intent[1];
        waitFor(() -> (results[0] = nextStarted()) != null);
        assertEquals(ShotResultsFragment.class, results[0].getSerializableExtra("content"));
        // BaseWithFragmentActivity is built from the results intent and hosts ShotResultsFragment
        // here.
        FragmentActivity screen = Robolectric.buildActivity(BaseWithFragmentActivity.class, results[0]).setup().get();
        ShotResultsFragment result = fragment(screen, ShotResultsFragment.class);
        assertNotNull(result.mDataBinding.firstImage.getDrawable());

        // Tapping secondImage saves one ID photo whose height matches the 80-pixel shot, and both
        // the results screen and the camera screen finish.
        result.mDataBinding.secondImage.performClick();
        File[] saved = new File(FileUtil.getFolder("/id_photo")).listFiles();
        assertEquals(1, saved.length);
        assertEquals(80, decode(saved[0]).getHeight());
        assertTrue(screen.isFinishing() && shot.isFinishing());
    }

    /** Hands the picked file to the callback the tab gave the media picker. */
    private static void pick(File file) throws Exception {
        // The field is static, so get(null) reads it. It holds the callback only once the tab has
        // opened the picker; otherwise onResult is called on null.
        Field field = MediaSelectionFragment.class.getDeclaredField("sCallback");
        field.setAccessible(true);
        ((IRetCallback<List<SelectMediaEntity>>) field.get(null)).onResult(new ArrayList<>(Collections.singletonList(
                new SelectMediaEntity(file.getPath(), "", file.getName(), file.length()))));
    }

    private IDPhotoActivity maker(Intent intent) throws InterruptedException {
        IDPhotoActivity activity = Robolectric.buildActivity(IDPhotoActivity.class, intent).setup().get();
        // The maker loads its picture after setup, so the test waits until the photo view's image
        // view has a drawable.
        waitFor(() -> activity.mDataBinding.photoView.getTfImgView().getDrawable() != null);
        return activity;
    }

    private static int pixel(View view) {
        // Reads the top-left pixel of a bitmap background. A plain ColorDrawable background would
        // make this cast fail, which is why the solid-white check in the last test reads the
        // colour directly.
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void pickedPhotoMakesOneIdPhotoBehindTheTrialGate() throws Exception {
        File source = photoIn("/pic");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        fragment(home, RevisionFragment.class).mDataBinding.pickPhotoButton.performClick();
        assertEquals(MediaSelectionFragment.class, nextStarted().getSerializableExtra("content"));
        pick(source);
        Intent intent = nextStarted();
        assertEquals(IDPhotoActivity.class.getName(), intent.getComponent().getClassName());
        IDPhotoActivity activity = maker(intent);
        ActivityIdPhotoBinding b = activity.mDataBinding;

        // Palette position 2 sets the background bitmap whose first pixel is 0xFFD9001B.
        cell(b.recyclerView, 2).performClick();
        assertEquals(0xFFD9001B, pixel(b.bgView));
        b.clothesTab.performClick();
        // Choosing the first clothes item adds one entry to the clothes view's bank.
        cell(b.recyclerView, 0).performClick();
        assertEquals(1, b.clothesView.getBank().size());
        b.dimensions.performClick();
        // The size popup is held in the private mDimensions field, so reflection reaches its
        // content view. The second size is tapped and secondText confirms it, which sets the label
        // to "2 inch".
        Field field = IDPhotoActivity.class.getDeclaredField("mDimensions");
        field.setAccessible(true);
        View sizes = ((BasePopupView) field.get(activity)).getPopupImplView();
        ((ViewGroup) sizes.findViewById(R.id.flexLayout)).getChildAt(1).performClick();
        sizes.findViewById(R.id.secondText).performClick();
        assertEquals("2 inch", b.dimensions.getText().toString());

        // The title's end button saves the photo; the chosen size yields a 413x579 picture.
        activity.mTitle.getEnd().performClick();
        File[] saved = new File(FileUtil.getFolder("/id_photo")).listFiles();
        assertEquals(1, saved.length);
        Bitmap photo = decode(saved[0]);
        assertEquals(413, photo.getWidth());
        assertEquals(579, photo.getHeight());

        // The gate's one free use is spent: the next start opens nothing.
        IDPhotoActivity.start(home, picture());
        assertNull(nextStarted());
    }

    // Recreated, say after a configuration change, the shot's results and the maker still show
    // their pictures.
    @Test
    public void recreatedScreensKeepTheirPictures() throws Exception {
        // start takes only the bitmap and records an intent on the application shadow, which
        // nextStarted pops.
        ShotResultsFragment.start(picture());
        ActivityController<BaseWithFragmentActivity> results = Robolectric.buildActivity(BaseWithFragmentActivity.class, nextStarted()).setup();
        results.recreate();
        assertNotNull(fragment(results.get(), ShotResultsFragment.class).mDataBinding.firstImage.getDrawable());

        // The bitmap is handed over before building, so the activity is built with no intent at
        // all.
        IDPhotoActivity.setBitmap(picture());
        ActivityController<IDPhotoActivity> controller = Robolectric.buildActivity(IDPhotoActivity.class).setup();
        controller.recreate();
        // Lets the maker's load, posted after recreation, run before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) controller.get().mDataBinding.photoView.getTfImgView().getDrawable()).getBitmap();
        // The bitmap must survive recreation unrecycled and still be green at its first pixel.
        assertFalse(shown.isRecycled());
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
    }

    @Test
    public void productionDialogClosesShootsOrPicks() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View production = fragment(home, RevisionFragment.class).mDataBinding.productionButton;
        production.performClick();
        // The dialog found after the first click is used for the later clicks too, so the test
        // expects each click to show this same dialog again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // photoImage only dismisses the dialog; nothing is started.
        dialog.findViewById(R.id.photoImage).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        production.performClick();
        dialog.findViewById(R.id.firstLayout).performClick();
        assertEquals(ShotActivity.class.getName(), nextStarted().getComponent().getClassName());

        production.performClick();
        dialog.findViewById(R.id.secondLayout).performClick();
        assertEquals(MediaSelectionFragment.class, nextStarted().getSerializableExtra("content"));
        // Picking a photo through the captured callback opens the maker.
        pick(photoIn("/pic"));
        assertEquals(IDPhotoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paletteSwitchClearsTheHighlightAndSolidIndexOneIsWhite() throws Exception {
        IDPhotoActivity.setBitmap(picture());
        ActivityIdPhotoBinding b = maker(null).mDataBinding;
        BgColorAdapter adapter = (BgColorAdapter) b.recyclerView.getAdapter();
        // Tapping position 3 marks it as selected and shows its check mark.
        cell(b.recyclerView, 3).performClick();
        assertEquals(3, adapter.selectedPosition);
        assertEquals(View.VISIBLE, cell(b.recyclerView, 3).findViewById(R.id.imgChecked).getVisibility());

        // Switching to the gradient palette resets selectedPosition to -1, and no cell shows a
        // check mark.
        b.gradientTab.performClick();
        assertEquals(-1, adapter.selectedPosition);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(cell(b.recyclerView, i).findViewById(R.id.imgChecked).getVisibility() != View.VISIBLE);
        }
        cell(b.recyclerView, 1).performClick();
        // Gradient position 1 gives a bitmap background whose first pixel is 0xFFE6E6E6.
        assertEquals(0xFFE6E6E6, pixel(b.bgView));

        b.solidTab.performClick();
        cell(b.recyclerView, 1).performClick();
        // Solid position 1 sets a plain ColorDrawable, so its colour is read directly rather than
        // through pixel.
        assertEquals(Color.WHITE, ((ColorDrawable) b.bgView.getBackground()).getColor());
    }
}
