/*
 * Checks MainActivity through its views, the application's latest popup and the intents it starts,
 * with server.store rows set up beforehand for the cases that need them. Tests that need a user
 * call login() before the activity is created, so the first start already runs as that user.
 */
package com.galrolio.brushaward.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LuckyRecordListActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import backend.Store;

/** The main window: the tab bar, the tab asked for by the caller, the win popup, free chances and leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StartTest {

    /**
     * Tab buttons in pager order: a button's index here is the page it is expected to select, and
     * selected() and the loop below rely on that.
     */
    private static final int[] TABS = {R.id.bt_home_page, R.id.bt_activity, R.id.bt_red_packet, R.id.bt_mall, R.id.bt_member, R.id.bt_mine};

    /** The visible tab buttons that are selected. */
    private static String selected(Activity main) {
        // Appends the index of every selected button. One selected tab gives one digit such as
        // "3", and two would give "03", which fails the equality checks.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < TABS.length; i++) {
            if (main.findViewById(TABS[i]).isSelected()) out.append(i);
        }
        return out.toString();
    }

    private static PopupWindow latestPopup() {
        // The latest popup window created anywhere in the application, not only by a given
        // activity.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theTabBarSwitchesTheSixTabs() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Going from the last tab to the first, each click must make the pager show that button's
        // index and leave only that button selected.
        for (int i = TABS.length - 1; i >= 0; i--) {
            assertEquals(View.VISIBLE, main.findViewById(TABS[i]).getVisibility());
            main.findViewById(TABS[i]).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(String.valueOf(i), selected(main));
        }
    }

    @Test
    public void theHomeNavigationOfOtherScreensOpensTheTabItAsksFor() throws Exception {
        Activity detail = Robolectric.setupActivity(Activity.class);
        NavigationUtils.gotoHomeActivity(detail, 1);
        // The intent that NavigationUtils started from the other activity builds the new
        // MainActivity, so the tab index reaches it only through that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(detail)).setup().get();
        settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("1", selected(main));
    }

    @Test
    public void aWonDrawIsAnnouncedOnceAndLeadsToTheLuckyRecords() throws Exception {
        // A win of user 10001 with no looked flag; opening the main window is expected to show the
        // popup and mark this server row as looked.
        Map<String, Object> win = server.store.add("participants", Store.row("shelfId", "613", "type", "PROMO_PARTICIPANT_TYPE_FREE_GRAB",
                "userId", "10001", "partNumber", 1, "luckyNumber", "10000009", "partDate", Store.now(), "win", true, "award", "智能手环"));
        login("13800000001", "123456");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertTrue(Store.yes(win.get("looked")));

        popup.getContentView().findViewById(R.id.get_prize_bt).performClick();
        assertFalse(popup.isShowing());
        assertEquals(LuckyRecordListActivity.class.getName(), started(main));

        // A second main window; latestPopup() still giving the first popup proves the marked win
        // is not announced again.
        Robolectric.setupActivity(MainActivity.class);
        settle();
        assertSame("no second announcement", popup, latestPopup());
    }

    @Test
    public void theDailyFreeChancesAreGivenBackOnStart() throws Exception {
        Map<String, Object> user = server.store.get("users", "10001");
        // A past chanceDate with no chances left; starting the app is expected to refill
        // freeChance to 3 on this server row.
        user.put("chanceDate", "2000-01-01");
        user.put("freeChance", 0L);
        login("13800000001", "123456");
        Robolectric.setupActivity(MainActivity.class);
        settle();
        assertEquals("3", Store.s(user.get("freeChance")));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceInARow() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        // The first press alone must not leave; the second, straight after it, finishes the
        // window.
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }
}
