/*
 * Starts the app as the launcher would, against the backend started by AppTest: it resolves the
 * launcher activity from the manifest, builds and settles it, and prints its texts. It then clicks
 * the skip view, checks that the next activity started is MainActivity, and builds and prints that
 * one too.
 */
package com.galrolio.brushaward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.galrolio.brushaward.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start: the launcher activity that the manifest names opens, then the main window. Run
 * alone (README) it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensTheMainWindow() throws Exception {
        // The launcher is found through the manifest rather than named, so the test follows
        // whatever activity the manifest marks.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Throws if the manifest names a class that does not exist or is not an Activity.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        // Gives the looper and the network answers time to finish before the screen's texts are
        // read.
        settle();
        System.out.println(launcher.getSimpleName() + " shows " + texts(start));

        // The launcher layout must hold a tvSkip view, or findViewById returns null and this
        // throws.
        start.findViewById(R.id.tvSkip).performClick();
        // Reads the intent that the click recorded instead of starting the activity for real.
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        System.out.println("MainActivity shows " + texts(main));
    }
}
