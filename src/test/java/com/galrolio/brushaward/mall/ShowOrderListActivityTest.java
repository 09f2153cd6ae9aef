/*
 * Opens the show-order list from the mine tab of the main window, the way a user reaches it, and
 * checks it against orders held in the shared test store. One test copies a seeded order into
 * eight more, so the list has two pages, then pulls the next page with a real touch gesture.
 * @After takes those copies out again, so later tests see only the seeded rows. The other test
 * switches to the user's own orders and checks that another user's entry disappears.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.ShowOrderListActivity;
import com.galrolio.brushaward.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shown-orders screen from the mine tab's 晒单 entry: all users' show orders that the backend
 * holds, ten a page; pushing up at the end of the list brings the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowOrderListActivityTest extends MallTest {

    private final List<Map<String, Object>> added = new ArrayList<>();

    @After
    public void dropTheAddedOrders() {
        // removeAll matches by map equality; each copy has its own new id, so no seeded order can
        // match one.
        server.store.t("showOrders").removeAll(added);
    }

    @Test
    public void listsTheShowOrdersPageByPage() throws Exception {
        // eight older ones after the three seeded: eleven, two pages
        for (int i = 1; i <= 8; i++) {
            // A copy of seeded order 2403 carries every field a row needs, and only the id and
            // text are changed. With the three seeded orders this makes 3 + 8 = 11 orders: a page
            // of ten and a page of one.
            Map<String, Object> order = new HashMap<>(server.store.get("showOrders", "2403"));
            order.put("id", server.store.newId());
            order.put("feedbackContent", "往期晒单" + i);
            added.add(order);
        }
        server.store.t("showOrders").addAll(added);
        login("13800000001", "123456");
        MainActivity main = start(MainActivity.class, new Intent());
        fragment(main, MineFragment.class).getView().findViewById(R.id.bt_show_order).performClick();
        // The screen is built from the intent the mine tab fired, so it gets the same extras as in
        // the app.
        ShowOrderListActivity screen = start(ShowOrderListActivity.class, next(main, ShowOrderListActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(texts(screen).containsAll(Arrays.asList("新朋友", "每天签到，终于中了", "刷奖达人", "免费抢到的手环，很好用")));
        // the banner row and the first page
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        // Scrolls to the last row (ten orders after the banner at 0), so the refresh view sees the
        // list at its end and accepts the push.
        scroll(list, 10);
        pushUp(screen.findViewById(R.id.refresh));
        assertEquals(1 + 11, list.getAdapter().getItemCount());
        // Row 11 is bound only after a scroll, and only then does its text show up in texts().
        scroll(list, 11);
        assertTrue(texts(screen).contains("往期晒单8"));
    }

    @Test
    public void theMineTabListsOnlyTheUsersOwnShowOrders() throws Exception {
        login("13800000001", "123456");
        MainActivity main = start(MainActivity.class, new Intent());
        fragment(main, MineFragment.class).getView().findViewById(R.id.bt_show_order).performClick();
        ShowOrderListActivity screen = start(ShowOrderListActivity.class, next(main, ShowOrderListActivity.class));
        assertTrue(texts(screen).contains("每天签到，终于中了"));
        // Switching to the user's own orders drops the entry written by another user and keeps the
        // two of the logged-in user.
        screen.findViewById(R.id.show_order_mine).performClick();
        settle();
        assertFalse(texts(screen).contains("每天签到，终于中了"));
        assertTrue(texts(screen).containsAll(Arrays.asList("免费抢到的手环，很好用", "音质不错，谢谢刷奖")));
    }

    /** Pushes the list up past its end, as a person does to load more. */
    private static void pushUp(View refresh) throws InterruptedException {
        // One gesture at x=100: a press at y=400, a small move, a drag up to y=50 and the release,
        // all stamped with the same time. settle() then waits for the page call it starts.
        long t = SystemClock.uptimeMillis();
        int[][] events = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 380}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}};
        for (int[] e : events) {
            // The arguments are downTime, eventTime, action, x, y and metaState.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        settle();
    }
}
