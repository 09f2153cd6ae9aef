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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Store;

/** An offline activity's page: the activity and its shop, kept as a favourite, its row's id handed back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest extends LotteryTest {

    /** Opened from its row of the activities' home. */
    static ActivityDetailActivity open(String name) throws InterruptedException {
        RecyclerView list = ActivityHomeFragmentTest.activities();
        row(list, HomePageFragmentTest.rowShowing(list, name)).performClick();
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                next(ActivityHomeFragmentTest.main, ActivityDetailActivity.class)).setup().get();
        settle();
        layout(detail.findViewById(R.id.product_recyclerView));
        return detail;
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
        assertEquals("FOCUS_ON_ACTIVITY", server.store.where("relations", r -> Store.eq(r.get("userId"), user)).get(0).get("status"));
        collect.performClick();
        settle();
        assertFalse(collect.isSelected());
        assertTrue(server.store.where("relations", r -> Store.eq(r.get("userId"), user)).isEmpty());
    }

    @Test
    public void leavingHandsTheRowItsActivityBack() throws Exception {
        newUser(0, 0);
        String shelf = ActivityHomeFragmentTest.activity("回到列表的活动");
        RecyclerView list = ActivityHomeFragmentTest.activities();
        int position = HomePageFragmentTest.rowShowing(list, "回到列表的活动");
        ActivityDetailActivity detail = open("回到列表的活动");
        detail.finish();
        Intent result = Shadows.shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        assertEquals(shelf, result.getStringExtra("data_id"));
        assertEquals(position, result.getIntExtra("data_position", -1));
    }
}
