/*
 * Starts GainCashActivity without logging in and works through its single RecyclerView. The tab
 * buttons sit inside a row of that list, so tab() finds the row holding a tab's label and clicks
 * the button in it. Rows are looked up by their text with rowWith, where a null result means the
 * task is not shown. Started intents are read from Robolectric's shadow in the order the clicks
 * made them.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DownLoadGainCashDetailActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.GainCashActivity;
import com.galrolio.brushaward.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The cash tasks: listed by kind, each opening its page; the search. */
@RunWith(RobolectricTestRunner.class)
public class GainCashActivityTest extends RedPacketBase {

    /**
     * Set by start(), so every test calls start() before using this field or list.
     */
    private GainCashActivity activity;
    private RecyclerView list;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(GainCashActivity.class).setup().get();
        settle();
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private void tab(String name, int id) throws Exception {
        // For example, 下载赚 is found together with bt_download; if the label's row were missing,
        // rowWith would return null and this line would throw.
        rowWith(list, name).findViewById(id).performClick();
        settle();
    }

    @Test
    public void theTabsListTheTasksOfTheirKind() throws Exception {
        start();
        assertNotNull(rowWith(list, "分享蓝牙耳机赚现金"));
        assertNotNull(rowWith(list, "下载刷奖好友App得红包"));
        tab("下载赚", R.id.bt_download);
        // On the download tab the share task drops out, and the share tab reverses this; both
        // kinds show together only before any tab is picked.
        assertNull(rowWith(list, "分享蓝牙耳机赚现金"));
        assertNotNull(rowWith(list, "下载刷奖好友App得红包"));
        tab("分享赚", R.id.bt_share);
        assertNotNull(rowWith(list, "分享蓝牙耳机赚现金"));
        assertNull(rowWith(list, "下载刷奖好友App得红包"));
    }

    @Test
    public void aDownloadTaskOpensItsDetailAndAShareTaskItsDraw() throws Exception {
        start();
        rowWith(list, "下载刷奖好友App得红包").performClick();
        // getNextStartedActivity takes each intent off the queue, so the second read below gets
        // the share task's intent.
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DownLoadGainCashDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1402", detail.getStringExtra("data_id"));
        rowWith(list, "分享蓝牙耳机赚现金").performClick();
        Intent draw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawProductDetailActivity.class.getName(), draw.getComponent().getClassName());
        // A share task opens the draw page of its product 611 instead of a task detail.
        assertEquals("611", draw.getStringExtra("data_id"));
    }

    @Test
    public void searchLooksForCashTasks() throws Exception {
        start();
        activity.findViewById(R.id.bt_right).performClick();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // data_type type_gain_cash is what makes the search look for cash tasks.
        assertEquals("type_gain_cash", search.getStringExtra("data_type"));
    }
}
