package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.fragment.ActivityHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The offline activities' home (no tab of the main window shows it: it is shown in the main window
 * here): running and past activities, a shop followed from its row, a row opening the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeFragmentTest extends LotteryTest {

    static MainActivity main;

    /** An offline activity copied from the seeded one, open to every city. */
    static String activity(String name, Object... fields) {
        String shelf = newShelf("612", "prdName", name, "cityCatalogId", null);
        server.store.get("shelves", shelf).putAll(backend.Store.row(fields));
        return shelf;
    }

    static RecyclerView activities() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ActivityHomeFragment fragment = new ActivityHomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return layout(fragment.getView().findViewById(R.id.recycler_view));
    }

    @Test
    public void aRunningActivityOpensItsPage() throws Exception {
        newUser(0, 0);
        String shelf = activity("到店烤肉");
        RecyclerView list = activities();
        int position = HomePageFragmentTest.rowShowing(list, "到店烤肉");
        row(list, position).performClick();
        Intent detail = next(main, ActivityDetailActivity.class);
        assertEquals(shelf, ((ProductDetailEntity) detail.getSerializableExtra("data_entry")).id);
        assertEquals(position, detail.getIntExtra("data_position", -1));
    }

    @Test
    public void pastActivitiesHaveTheirOwnTab() throws Exception {
        newUser(0, 0);
        activity("过期的烤鱼", "endTime", System.currentTimeMillis() - 1000);
        RecyclerView list = activities();
        assertFalse(texts(list).contains("过期的烤鱼"));
        row(list, 2).findViewById(R.id.bt_previous).performClick();
        settle();
        assertTrue(texts(layout(list)).contains("过期的烤鱼"));
    }

    @Test
    public void aShopIsFollowedFromItsRow() throws Exception {
        String user = newUser(0, 0);
        activity("关注的小馆活动");
        RecyclerView list = activities();
        int position = HomePageFragmentTest.rowShowing(list, "关注的小馆活动");
        row(list, position).findViewById(R.id.bt_attention).performClick();
        settle();
        Map<String, Object> follow = server.store.where("relations", r -> user.equals(r.get("userId"))).get(0);
        assertEquals("FOCUS_ON", follow.get("type"));
        assertEquals("402", follow.get("targetId"));
        assertTrue(texts(row(list, position)).contains("已关注"));
    }
}
