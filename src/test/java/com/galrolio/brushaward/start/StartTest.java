package com.galrolio.brushaward.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galrolio.brushaward.AppTest;

import org.robolectric.Shadows;

import java.time.Duration;

/** Helpers of the start area's tests. */
abstract class StartTest extends AppTest {

    /** Lets n seconds of the main looper's clock pass. */
    static void seconds(int n) {
        // Advances the looper's clock and runs the tasks that fall due within it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    /** The class name of the next activity started (permission requests aside), or null. */
    static String started(Activity activity) {
        Intent next = next(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The next activity intent started (permission requests aside), or null. */
    static Intent next(Activity activity) {
        Intent next;
        do {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }
}
