/*
 * Runs the launcher under Robolectric and moves its clock by whole seconds, checking the skip
 * label and what the activity starts. The "news" preference in "config" tells a first start from a
 * later one. On a first start the guide shows once the countdown ends, and its last page opens the
 * main window and sets the flag to false. On later starts the main window opens as soon as the
 * countdown ends. A separate test taps the advert view the backend supplies.
 */
package com.galrolio.brushaward.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.StartPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The launcher: countdown, guide pages on the first start, the splash advert from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartPagerActivityTest extends StartTest {

    /**
     * A frame takes none of the countdown's time. Else each frame of the loading spinner, drawn
     * while the advert call is out, moves the clock on by a frame, and a slow answer ends the
     * countdown before the test lets its seconds pass.
     */
    @Before
    public void framesTakeNoTime() {
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    @Test
    public void firstStartShowsTheGuideAfterTheCountdownAndItsLastPageOpensTheMainWindow() throws Exception {
        StartPagerActivity start = Robolectric.setupActivity(StartPagerActivity.class);
        settle();
        TextView skip = start.findViewById(R.id.tvSkip);
        seconds(1);
        // One second in, the label reads 4, so the countdown begins at five seconds.
        assertEquals("跳过 4", skip.getText().toString());
        seconds(4);
        assertEquals(View.VISIBLE, start.findViewById(R.id.start_pager_into).getVisibility());
        // On a first start the end of the countdown shows the guide and starts nothing.
        assertNull(started(start));

        ViewPager pager = start.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        // The pager keeps neighbouring pages as children, so only the children that have a click
        // listener are tapped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        assertEquals(MainActivity.class.getName(), started(start));
        // The preference defaults to true; finishing the guide stores false, which makes the next
        // start a later one.
        assertFalse(start.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("news", true));
    }

    @Test
    public void laterStartsGoToTheMainWindowWhenTheCountdownEnds() throws Exception {
        // Stores false before the launch, so this start takes the later-start path.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("news", false).apply();
        StartPagerActivity start = Robolectric.setupActivity(StartPagerActivity.class);
        settle();
        seconds(4);
        // Nothing is started after four seconds; the fifth second ends the countdown.
        assertNull(started(start));
        seconds(1);
        assertEquals(View.GONE, start.findViewById(R.id.start_pager_into).getVisibility());
        assertEquals(MainActivity.class.getName(), started(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void theStartAdvertFromTheBackendOpensItsProductOverTheMainWindow() throws Exception {
        StartPagerActivity start = Robolectric.setupActivity(StartPagerActivity.class);
        settle();
        ViewGroup container = start.findViewById(R.id.splash_container);
        // The backend's advert adds exactly one view to the splash container.
        assertEquals(1, container.getChildCount());

        container.getChildAt(0).performClick();
        // The tap starts the main window and then the product page; next() reads the later one.
        Intent product = next(start); // the latest first
        assertEquals(MallDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("603", product.getStringExtra("data_id"));
        assertEquals(MainActivity.class.getName(), started(start));
    }
}
