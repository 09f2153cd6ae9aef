/*
 * Tests the cash task search through the search screen. With the gain-cash type extra, typing a
 * keyword and tapping search must start the results screen. Its list must show only tasks whose
 * title contains the keyword, and tapping one starts the draw detail screen with that task's id.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchResultGainCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Cash tasks found by a keyword typed on the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultGainCashActivityTest extends RedPacketBase {

    @Test
    public void listsTheTasksWhoseTitleHasTheKeyword() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("data_type", "type_gain_cash")).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("蓝牙");
        search.findViewById(R.id.bt_search).performClick();
        // The results screen is built from the intent the search screen started, so the keyword
        // reaches it exactly as the app passes it.
        Intent found = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultGainCashActivity.class.getName(), found.getComponent().getClassName());
        SearchResultGainCashActivity activity = Robolectric.buildActivity(SearchResultGainCashActivity.class, found).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A task whose title lacks the keyword must not be listed.
        assertNull(rowWith(list, "下载刷奖好友App得红包"));
        rowWith(list, "分享蓝牙耳机赚现金").performClick();
        Intent draw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawProductDetailActivity.class.getName(), draw.getComponent().getClassName());
        // The id passed on must be the matching task's id in the backend.
        assertEquals("611", draw.getStringExtra("data_id"));
    }
}
