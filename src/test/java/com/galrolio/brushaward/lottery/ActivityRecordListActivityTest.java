/*
 * Seeds two entries for one user and opens the activity record list. One is an offline entry
 * waiting for write-off and the other a free-grab entry. Only the offline entry may be listed.
 * Clicking that row's confirm button must show the member-code popup, found as the application's
 * latest popup window.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityRecordListActivity;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The offline activities the user joined (活动记录), one to be written off by showing the member code. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRecordListActivityTest extends LotteryTest {

    @Test
    public void listsTheActivitiesJoinedAndShowsTheCodeToWriteOne() throws Exception {
        String user = newUser(0, 0);
        // entry() takes the shelf, the user, the participant type, and then extra name/value
        // fields for the entry.
        entry(newShelf("612", "prdName", "到店火锅"), user, "PROMO_PARTICIPANT_TYPE_OFFLINE", "orderStatus", "STATUS_ORDER_WAIT_WRITE_OFF");
        entry(newShelf("611"), user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB");
        ActivityRecordListActivity list = Robolectric.buildActivity(ActivityRecordListActivity.class, new Intent()).setup().get();
        settle();
        RecyclerView rows = layout(list.findViewById(R.id.recycler_view));
        // The free-grab entry is left out, so the adapter holds 1 item.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(list).contains("到店火锅"));

        row(rows, 0).findViewById(R.id.confirm_bt).performClick();
        // The popup is read right after the click, with no settle(), so it must be shown
        // synchronously.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof MemberCodePopuoWindow && popup.isShowing());
    }
}
