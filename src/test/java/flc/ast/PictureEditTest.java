/*
 * Opens the picture editor on a 200x100 PNG that is red on the left and blue on the right, either
 * through the picture tab's MediaSourceCallback or through PictureEditActivity.start with a chosen
 * tool fragment. Once the main bitmap has loaded, the tests switch tools by clicking menuContainer
 * children: index 1 for adjust, 2 filter, 3 sticker, 4 text and 5 graffiti. applyView commits a
 * tool's result into the main bitmap, and the title's end button saves a JPEG under /pic and
 * finishes the editor. The checks compare bitmap identity, sampled pixels and the number of saved
 * files.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PictureEditActivity;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.StickerFragment;
import flc.ast.fragment.picEdit.WatermarkFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import revision.MediaSourceCallback;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditTest {

    /**
     * Used for the cache directory that holds the source file and for reading string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A 200x100 picture, red on the left half and blue on the right, opened as the app opens it. */
    private PictureEditActivity open(Class<? extends Fragment> tool) throws Exception {
        Bitmap src = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        // Writes a 100x100 block of blue, with stride 100, starting at x = 100, y = 0, so columns
        // 100 to 199 turn blue and columns 0 to 99 stay red.
        src.setPixels(blue(100 * 100), 0, 100, 100, 0, 100, 100);
        File file = new File(app.getCacheDir(), "src.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened this way, the editor starts with CropFragment showing, as the crop test relies
        // on.
        if (tool == null) {
            // The picture tab's pick hands the path on as MediaSourceCallback type 1.
            new MediaSourceCallback(host, 1).onResult(file.getPath());
        } else {
            PictureEditActivity.start(host, file.getPath(), tool);
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // The picture is decoded after setup, so getMainBit stays null for a while.
        waitFor(() -> activity.getMainBit() != null);
        return activity;
    }

    private static int[] blue(int n) {
        int[] px = new int[n];
        java.util.Arrays.fill(px, Color.BLUE);
        return px;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of running the queued main-looper tasks with a 20 ms real sleep between
        // them; about 6 s in all. A last idle flushes any work that is still posted before the
        // assert.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static Bitmap shown(PictureEditActivity activity) {
        // The displayed bitmap; tests compare its identity with getMainBit to tell a preview from
        // the committed picture.
        return ((BitmapDrawable) activity.mImgView.getDrawable()).getBitmap();
    }

    private static <T extends Fragment> T tool(PictureEditActivity activity, int menuIndex, Class<T> clazz) {
        activity.mDataBinding.menuContainer.getChildAt(menuIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tool fragments are looked up by a tag equal to their simple class name; cast passes null
        // through if none is found.
        return clazz.cast(activity.getSupportFragmentManager().findFragmentByTag(clazz.getSimpleName()));
    }

    private static void tapItem(Fragment fragment, int position) {
        RecyclerView recycler = findRecycler(fragment.requireView());
        // The large 4000x300 layout makes sure far positions, such as filter 11, get a view holder
        // instead of null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 4000, 300);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File[] saved() {
        // Only .jpeg files are counted. A missing folder makes listFiles return null, which
        // becomes an empty array so the count comparisons still work.
        File[] files = new File(FileUtil.getFolder("/pic")).listFiles((d, n) -> n.endsWith(".jpeg"));
        return files == null ? new File[0] : files;
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static boolean gray(int c) {
        // Counts a colour as gray when neighbouring channels differ by less than 12. For example,
        // (128, 130, 127) passes, while pure red (255, 0, 0) fails.
        return Math.abs(Color.red(c) - Color.green(c)) < 12 && Math.abs(Color.green(c) - Color.blue(c)) < 12;
    }

    @Test
    public void editFilterApplyAndSaveJpegUnderPic() throws Exception {
        PictureEditActivity activity = open(null);
        // Filter item 1 is labelled "Mono". Its preview must replace the shown bitmap before apply
        // commits it, turning the red sample at (20, 50) gray.
        FilterFragment filter = tool(activity, 2, FilterFragment.class);
        tapItem(filter, 1);
        TextView name = findRecycler(filter.requireView()).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filterName);
        assertEquals("Mono", name.getText().toString());
        waitFor(() -> shown(activity) != activity.getMainBit());
        activity.mDataBinding.applyView.performClick();
        waitFor(() -> gray(activity.getMainBit().getPixel(20, 50)));

        // Counting before and after keeps files left by earlier saves from affecting the check.
        int before = saved().length;
        activity.mTitle.getEnd().performClick();
        File[] files = saved();
        assertEquals(before + 1, files.length);
        Bitmap out = decode(files[files.length - 1]);
        assertEquals(200, out.getWidth());
        // The saved picture keeps the 200 width, and both the red-half and blue-half samples come
        // out gray.
        assertTrue(gray(out.getPixel(20, 50)) && gray(out.getPixel(180, 50)));
        assertTrue(activity.isFinishing());
    }

    // A picture that cannot be opened leaves nothing to save: the editor says so and stays open.
    @Test
    public void saveWithoutALoadedPictureFailsAndStaysOpen() throws Exception {
        File file = new File(app.getCacheDir(), "broken.jpeg");
        Files.write(file.toPath(), "not a picture".getBytes());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PictureEditActivity.start(host, file.getPath());
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Toasts.latestText is polled for the load-error message before saving is tried.
        waitFor(() -> app.getString(R.string.err_img).equals(Toasts.latestText()));

        int before = saved().length;
        activity.mTitle.getEnd().performClick();
        assertEquals(app.getString(R.string.save_failure), Toasts.latestText());
        assertEquals(before, saved().length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void watermarkToolWritesTextIntoSavedPicture() throws Exception {
        // Opening with WatermarkFragment shows the watermark view at once. Its drawable appears
        // later, so the test waits for it before setting the text.
        PictureEditActivity activity = open(WatermarkFragment.class);
        WatermarkFragment watermark = (WatermarkFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WatermarkFragment");
        assertEquals(View.VISIBLE, activity.mStkWatermarkImgView.getVisibility());
        waitFor(() -> activity.mStkWatermarkImgView.getDrawable() != null);
        watermark.mDataBinding.etWatermark.setText("MARK");

        int before = saved().length;
        activity.mTitle.getEnd().performClick();
        File[] files = saved();
        assertEquals(before + 1, files.length);
        Bitmap out = decode(files[files.length - 1]);
        boolean red = false, white = false;
        // Scans every pixel: some red must remain from the picture, and some near-white must
        // appear from the watermark.
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                int c = out.getPixel(x, y);
                red |= Color.red(c) > 200 && Color.green(c) < 60;
                white |= Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200;
            }
        }
        assertTrue(red && white);
    }

    @Test
    public void cropRectIsMappedBackThroughTheViewMatrix() throws Exception {
        PictureEditActivity activity = open(null);
        CropFragment crop = (CropFragment) activity.getSupportFragmentManager().findFragmentByTag("CropFragment");
        assertEquals(View.VISIBLE, activity.mCropView.getVisibility());
        // The shown bitmap is scaled, so the square in view pixels is larger than the result.
        assertTrue(activity.mImgView.getBitmapRect().height() > 100);
        tapItem(crop, 2);
        activity.mDataBinding.applyView.performClick();
        waitFor(() -> activity.getMainBit().getWidth() != 200);
        Bitmap main = activity.getMainBit();
        assertTrue(Math.abs(main.getWidth() - 100) <= 1 && Math.abs(main.getHeight() - 100) <= 1);
        assertEquals(Color.RED, main.getPixel(10, 50));
        assertEquals(Color.BLUE, main.getPixel(90, 50));
    }

    @Test
    public void adjustStartsAgainFromMainBitmapAndFiltersDoNotStack() throws Exception {
        PictureEditActivity activity = open(null);
        Bitmap main = activity.getMainBit();
        AdjustFragment adjust = tool(activity, 1, AdjustFragment.class);
        SeekBar brightness = adjust.mDataBinding.brightnessSeekBar;
        // Brightness 20 gives a darker preview bitmap; 50 brings back exact red, and the main
        // bitmap stays the same object throughout.
        brightness.setProgress(20);
        assertNotSame(main, shown(activity));
        assertTrue(Color.red(shown(activity).getPixel(10, 10)) < 200);
        brightness.setProgress(50);
        assertEquals(Color.RED, shown(activity).getPixel(10, 10));
        assertSame(main, activity.getMainBit());

        FilterFragment filter = tool(activity, 2, FilterFragment.class);
        // Opening the filter tool shows the main bitmap itself, so no earlier adjust preview
        // carries over.
        assertSame(main, shown(activity));
        // The last filter twice: the second run starts again from the main bitmap, not the preview.
        int[] pixels = new int[2];
        for (int i = 0; i < 2; i++) {
            Bitmap previous = shown(activity);
            // Equal samples from the two runs show the second filter started from the main bitmap;
            // on the preview, the filter would apply twice.
            tapItem(filter, 11);
            waitFor(() -> shown(activity) != previous);
            pixels[i] = shown(activity).getPixel(10, 10);
        }
        assertTrue(pixels[0] != Color.RED);
        assertEquals(pixels[0], pixels[1]);
        assertEquals(Color.RED, main.getPixel(10, 10));
        // Item 0 shows the main bitmap again, not a copy.
        tapItem(filter, 0);
        assertSame(main, shown(activity));
    }

    @Test
    public void stickerTextAndGraffitiAreDrawnOntoTheMainBitmap() throws Exception {
        PictureEditActivity activity = open(null);
        StickerFragment sticker = tool(activity, 3, StickerFragment.class);
        // Applying sticker 0 draws it into a new main bitmap, empties the sticker bank, and
        // changes the pixel at (100, 50), which was blue.
        tapItem(sticker, 0);
        Bitmap before = activity.getMainBit();
        activity.mDataBinding.applyView.performClick();
        waitFor(() -> activity.getMainBit() != before);
        assertTrue(activity.mStickerView.getBank().isEmpty());
        assertTrue(activity.getMainBit().getPixel(100, 50) != Color.BLUE);

        AddTextFragment text = tool(activity, 4, AddTextFragment.class);
        text.mDataBinding.inputText.setText("WWWW");
        Bitmap beforeText = activity.getMainBit();
        activity.mDataBinding.applyView.performClick();
        waitFor(() -> activity.getMainBit() != beforeText);
        // diff returns 2, so the text changed at least one pixel.
        assertEquals(2, diff(beforeText, activity.getMainBit()));

        GraffitiFragment graffiti = tool(activity, 5, GraffitiFragment.class);
        // Black from the palette (its second entry; position 0 is the picker slot), then one stroke across.
        tapItem(graffiti.getChildFragmentManager().getFragments().get(0), 2);
        View paint = activity.mMosaicPaintView;
        // One horizontal stroke across the middle of the paint view; obtain takes down time, event
        // time, action, x, y and meta state.
        float y = paint.getHeight() / 2f;
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, paint.getWidth(), y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, paint.getWidth(), y, 0));
        Bitmap beforePaint = activity.getMainBit();
        activity.mDataBinding.applyView.performClick();
        waitFor(() -> activity.getMainBit() != beforePaint);
        // Forcing the alpha bits to full compares only the colour, so a partly transparent black
        // stroke still counts at (10, 50).
        assertEquals(Color.BLACK, activity.getMainBit().getPixel(10, 50) | 0xff000000);
    }

    /** 0 = equal, 2 = some pixel differs. */
    private static int diff(Bitmap a, Bitmap b) {
        // Stops at the first differing pixel and walks a's size, so b must be at least as large as
        // a.
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) return 2;
            }
        }
        return 0;
    }
}
