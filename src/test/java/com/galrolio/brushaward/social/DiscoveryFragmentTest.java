/*
 * Tests the discovery tab inside the main screen. openTab builds the main screen, taps the tab's
 * button, and keeps the activity and the tab's view in fields. Each test finds a feed row by type
 * code or data id, taps it and reads the intent that was started. It then compares what that
 * intent carries with the row's entity or with the store. feed reads the adapter's data each time
 * it is called, so a call after a tab switch or a reload sees the new list.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.CityBusinessCircleActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.IssueDynamicActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.fragment.DiscoveryFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

/** The discovery tab: the feed by tab, a dynamic or red packet opened from it, the entries above it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest extends SocialTest {

    /**
     * Set by openTab, so every test must call openTab before using main or tab.
     */
    private MainActivity main;
    private View tab;

    private void openTab() throws Exception {
        GeoUtils.setIsFirstSelectGeoid(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.bt_activity).performClick();
        settle();
        tab = fragment(main, DiscoveryFragment.class).getView();
    }

    private List<?> feed() {
        return ((com.galrolio.brushaward.adapter.DiscoveryAdapter) ((RecyclerView) tab.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void userDynamicOpensItsDetail() throws Exception {
        openTab();
        List<?> feed = feed();
        // Walks to the first user-published dynamic. If the feed holds none, get runs past the end
        // and the test fails with an index error.
        int i = 0;
        while (!"USER_PUBLISH_DYNAMIC".equals(((ProductDetailEntity) feed.get(i)).typeCode)) i++;
        String content = ((ProductDetailEntity) feed.get(i)).content;
        row(tab.findViewById(R.id.recycler_view), i).performClick();
        settle();
        // settle runs before the intent is read, and the dynamic passed as data_ must carry the
        // same content as the tapped row.
        DynamicDetailEntity detail = (DynamicDetailEntity) next(main, CheckDynamicDetailActivity.class).getSerializableExtra("data_");
        assertEquals(content, detail.content);
    }

    @Test
    public void tabsListTheirFeeds() throws Exception {
        login("13800000001", "123456");
        openTab();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        tab.findViewById(R.id.bt_red_packet_dynamic).performClick();
        settle();
        // Every row on the red-packet tab must have a type code starting with RED_.
        assertTrue(feed().stream().allMatch(f -> ((ProductDetailEntity) f).typeCode.startsWith("RED_")));
        int i = 0;
        while (!"1501".equals(((ProductDetailEntity) feed().get(i)).dataId)) i++; // a red packet for everyone
        row(list, i).performClick();
        settle();
        // The red-packet screen receives the whole packet as data_, and its id must match the
        // tapped row's dataId.
        RedPacketEntity packet = (RedPacketEntity) next(main, RedPacketOpenActivity.class).getSerializableExtra("data_");
        assertEquals("1501", packet.id);

        tab.findViewById(R.id.bt_lottery_results).performClick();
        settle();
        int r = 0;
        while (!"PROMO_PARTICIPANT_TYPE_FREE_GRAB".equals(((ProductDetailEntity) feed().get(r)).typeCode)) r++;
        ProductDetailEntity result = (ProductDetailEntity) feed().get(r);
        // The row is expected to show the prize name, read from the entity's perizeName field.
        assertTrue(texts(row(list, r)).contains(result.perizeName));
        row(list, r).performClick();
        assertEquals(result.dataId, next(main, DrawProductDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void entriesOpenTheCircleAndPages() throws Exception {
        openTab();
        RecyclerView entries = tab.findViewById(R.id.tab_recycler_view);
        // Entry 0 opens the circle. Entry 1 opens a web page with the relative address "app/red".
        row(entries, 0).performClick();
        next(main, CityBusinessCircleActivity.class);
        row(entries, 1).performClick();
        assertEquals("app/red", next(main, H5WebPageActivity.class).getStringExtra("data_"));
    }

    @Test
    public void aPostedDynamicShowsOnReturn() throws Exception {
        login("13800000001", "123456");
        openTab();
        tab.findViewById(R.id.bt_issue).performClick();
        Intent issue = next(main, IssueDynamicActivity.class);
        // The far-future createDate makes this the newest dynamic, which is what the assertion
        // below expects at index 0.
        server.store.add("dynamics", Store.row("userId", "10001", "content", "刚发的动态", "pictures", List.of(), "createDate", "2999-01-01 00:00:00"));
        // Returning RESULT_OK from the issue screen is expected to make the tab reload and find
        // the row just stored.
        Shadows.shadowOf(main).receiveResult(issue, android.app.Activity.RESULT_OK, null);
        settle();
        assertEquals("刚发的动态", ((ProductDetailEntity) feed().get(0)).content);
    }

    @Test
    public void offlineActivityIsFollowedAndOpened() throws Exception {
        login("13800000001", "123456");
        GeoUtils.setGeoId("110105"); // where an offline activity is on
        openTab();
        tab.findViewById(R.id.bt_offline_activities).performClick();
        settle();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        ProductDetailEntity activity = (ProductDetailEntity) feed().get(0);
        // The starting follow state is kept, so the check holds whether or not the user already
        // follows the store.
        boolean followed = activity.isFollow;
        row(list, 0).findViewById(R.id.bt_attention).performClick();
        settle();
        assertEquals(!followed, ((ProductDetailEntity) feed().get(0)).isFollow);
        // The store must hold a FOCUS_ON relation from user 10001 to the activity's storeId
        // exactly when it is followed. String.valueOf lets targetId match whether it is stored as
        // a number or as a string.
        assertEquals(!followed, !server.store.where("relations", r -> "FOCUS_ON".equals(r.get("type")) && "10001".equals(r.get("userId"))
                && activity.storeId.equals(String.valueOf(r.get("targetId")))).isEmpty());
        row(list, 0).performClick();
        Intent detail = next(main, com.galrolio.brushaward.activity.ActivityDetailActivity.class);
        // The activity detail receives the whole entity as data_entry, matched here by id.
        assertEquals(activity.id, ((ProductDetailEntity) detail.getSerializableExtra("data_entry")).id);
    }
}
