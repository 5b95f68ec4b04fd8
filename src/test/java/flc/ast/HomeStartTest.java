/*
 * Starts the app's launcher activity under Robolectric on a 360x640dp screen and checks that its
 * fragment manager holds three pages, with only the first one visible. It then switches tabs and
 * draws the whole window into target/home.png. It also checks that every declared activity is
 * fixed to portrait, and that recreating the activity still leaves exactly three fragments.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher activity opens on the home screen with its three pages; also the README's start
 * command, which writes the first screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeStartTest {

    @Test
    public void launcherOpensHomeWithThreeTabs() throws Exception {
        // The launch intent comes from the package manager rather than a named class, so the test
        // follows whichever activity the manifest marks as launcher. If there is none, launch is
        // null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("flc.ast");
        // Class.forName returns Class<?>, so the cast is needed to give buildActivity the Activity
        // subtype it requires.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(launcher, launch).setup();
        FragmentActivity activity = (FragmentActivity) home.get();
        // Idling the main looper runs the posted fragment transactions, so getFragments sees the
        // committed pages.
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // Page i reports page type i + 1; for example, index 2 reports 3.
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, ((BaseNoModelFragment<?>) pages.get(i)).getPageType());
            assertEquals(i == 0, pages.get(i).isVisible());
        }
        activity.findViewById(R.id.tabAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.get(2).isVisible());
        // The revision tab is clicked last, so the screenshot below shows that page.
        activity.findViewById(R.id.tabRevision).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifier fixes. The native
        // graphics mode makes draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Every screen is held in portrait, so a turn does not recreate it.
        for (ActivityInfo info : activity.getPackageManager().getPackageInfo("flc.ast", PackageManager.GET_ACTIVITIES).activities) {
            // Passing info.name as the message makes a failure name the offending activity.
            assertEquals(info.name, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, info.screenOrientation);
        }
        // Recreated, the home screen still holds just its three pages.
        home.recreate();
        // A count above three would mean the restored pages were added again next to fresh ones.
        assertEquals(3, ((FragmentActivity) home.get()).getSupportFragmentManager().getFragments().size());
    }
}
