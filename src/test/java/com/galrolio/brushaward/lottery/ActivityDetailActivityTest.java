/*
 * Checks the page of an offline activity, reached from the activity home's list or from the
 * discovery tab of the main window. Each test seeds a user with newUser and an activity with
 * ActivityHomeFragmentTest.activity. It opens the page by clicking the matching row and building
 * the detail from the intent that row started, which next() returns. It then checks the page's
 * texts, the intents it starts or hands back, and the server store's relations and entries. open()
 * depends on ActivityHomeFragmentTest.main, which activities() sets, to find the started intent.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.ActivityRecordListActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.adapter.DiscoveryAdapter;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.fragment.DiscoveryFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import backend.Store;

/** An offline activity's page: the activity and its shop, kept as a favourite, signed up for, its row's id handed back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest extends LotteryTest {

    /** Opened from its row of the activities' home. */
    static ActivityDetailActivity open(String name) throws InterruptedException {
        // activities() builds a new home and resets the shared main, so the intent taken below is
        // the one this new window started.
        RecyclerView list = ActivityHomeFragmentTest.activities();
        // rowShowing gives the position of the row whose texts show the name. Clicking that row
        // makes the home start the detail page.
        row(list, HomePageFragmentTest.rowShowing(list, name)).performClick();
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                next(ActivityHomeFragmentTest.main, ActivityDetailActivity.class)).setup().get();
        settle();
        // The product list is laid out so that texts() and row() find its rows.
        layout(detail.findViewById(R.id.product_recyclerView));
        return detail;
    }

    /** Opened from its row of the discovery tab's offline activities. */
    private static ActivityDetailActivity openFromDiscovery(String shelf) throws InterruptedException {
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The bt_activity button switches to the discovery tab. The tab's view is then found
        // through the fragment manager by the DiscoveryFragment type.
        main.findViewById(R.id.bt_activity).performClick();
        settle();
        View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiscoveryFragment).findFirst().get().getView();
        tab.findViewById(R.id.bt_offline_activities).performClick();
        settle();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // The row is chosen by the feed entity's id, not by its text. If the shelf is absent,
        // feed.get runs past the end and throws, which fails the test.
        List<?> feed = ((DiscoveryAdapter) list.getAdapter()).getData();
        int i = 0;
        while (!shelf.equals(((ProductDetailEntity) feed.get(i)).id)) i++;
        row(list, i).performClick();
        // The detail is built from the intent the main window started, so it gets whatever extras
        // the discovery row put in.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, next(main, ActivityDetailActivity.class)).setup().get();
        settle();
        return detail;
    }

    @Test
    public void signsUpAndFindsTheEntryInTheActivityRecords() throws Exception {
        newUser(0, 0);
        String shelf = ActivityHomeFragmentTest.activity("预约的火锅");
        ActivityDetailActivity detail = openFromDiscovery(shelf);
        detail.findViewById(R.id.bt_subscribe_draw).performClick();
        settle();
        Intent success = next(detail, ParticipateSuccessActivity.class);
        // This sign-up path hands 1009 to the success page under choose_delivery_from.
        assertEquals(1009, success.getIntExtra("choose_delivery_from", -1));
        assertTrue(texts(Robolectric.buildActivity(ParticipateSuccessActivity.class, success).setup().get()).contains("参与成功"));

        // The records list is opened with an empty intent, and the new sign-up is expected in its
        // top row.
        ActivityRecordListActivity records = Robolectric.buildActivity(ActivityRecordListActivity.class, new Intent()).setup().get();
        settle();
        RecyclerView rows = layout(records.findViewById(R.id.recycler_view));
        assertTrue(texts(row(rows, 0)).contains("预约的火锅"));
        row(rows, 0).performClick();
        // A record row opens the detail with the shelf id under data_id, the same id the test
        // seeded.
        assertEquals(shelf, next(records, ActivityDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void signingUpTwiceIsRefused() throws Exception {
        String user = newUser(0, 0);
        String shelf = ActivityHomeFragmentTest.activity("预约一次的火锅");
        ActivityDetailActivity detail = openFromDiscovery(shelf);
        View signUp = detail.findViewById(R.id.bt_subscribe_draw);
        signUp.performClick();
        settle();
        // The first success intent is taken here, so the started() check below concerns only what
        // the second click starts.
        next(detail, ParticipateSuccessActivity.class);
        signUp.performClick();
        settle();
        // The second click is refused with the participation-limit toast, and the store still
        // holds a single entry for this user and shelf.
        assertEquals("您的参与次数已达到上限", toast());
        assertFalse(started(detail, ParticipateSuccessActivity.class));
        assertEquals(1, entries(shelf, user).size());
    }

    @Test
    public void showsTheActivityAndKeepsItAsAFavourite() throws Exception {
        String user = newUser(0, 0);
        ActivityHomeFragmentTest.activity("周末火锅");
        ActivityDetailActivity detail = open("周末火锅");
        assertTrue(texts(detail).contains("周末火锅"));
        assertTrue(texts(detail).contains("味道小馆"));

        View collect = detail.findViewById(R.id.collect_bt);
        collect.performClick();
        settle();
        assertTrue(collect.isSelected());
        // The favourite is a relation row of the user with status FOCUS_ON_ACTIVITY.
        assertEquals("FOCUS_ON_ACTIVITY", server.store.where("relations", r -> Store.eq(r.get("userId"), user)).get(0).get("status"));
        collect.performClick();
        settle();
        assertFalse(collect.isSelected());
        // The second click removes the relation row instead of changing its status, so the user
        // has no relations left.
        assertTrue(server.store.where("relations", r -> Store.eq(r.get("userId"), user)).isEmpty());
    }

    @Test
    public void leavingHandsTheRowItsActivityBack() throws Exception {
        newUser(0, 0);
        String shelf = ActivityHomeFragmentTest.activity("回到列表的活动");
        RecyclerView list = ActivityHomeFragmentTest.activities();
        // The position comes from a first build of the home. open() builds another, and the result
        // must still carry this position.
        int position = HomePageFragmentTest.rowShowing(list, "回到列表的活动");
        ActivityDetailActivity detail = open("回到列表的活动");
        // finish() returns RESULT_OK with the shelf id under data_id and the row's position under
        // data_position.
        detail.finish();
        Intent result = Shadows.shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        assertEquals(shelf, result.getStringExtra("data_id"));
        assertEquals(position, result.getIntExtra("data_position", -1));
    }
}
