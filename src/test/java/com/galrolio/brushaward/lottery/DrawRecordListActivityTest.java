/*
 * Lists the user's draw entries in DrawRecordListActivity, which open() builds from an empty
 * intent, settles and lays out. The first test seeds a free-grab entry and an offline entry, and
 * expects only the free-grab one in the list. Clicking that row opens its record with the entry's
 * id. The second test seeds a shelf with fullCount 1, so the single pickup entry fills it. The row
 * then offers the get-prize button, which leads to the lucky-record detail, and keeps the
 * logistics button out of view.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.DrawRecordListActivity;
import com.galrolio.brushaward.activity.LuckyRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The user's draw entries (the 派奖记录 of the mine page). */
@RunWith(RobolectricTestRunner.class)
public class DrawRecordListActivityTest extends LotteryTest {

    static DrawRecordListActivity open() throws InterruptedException {
        DrawRecordListActivity list = Robolectric.buildActivity(DrawRecordListActivity.class, new Intent()).setup().get();
        settle();
        layout(list.findViewById(R.id.recycler_view));
        return list;
    }

    @Test
    public void listsTheEntriesAndOpensOne() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("611", "prdName", "记录里的耳机");
        Map<String, Object> mine = entry(shelf, user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB");
        entry(newShelf("612"), user, "PROMO_PARTICIPANT_TYPE_OFFLINE", "orderStatus", "STATUS_ORDER_WAIT_WRITE_OFF");
        DrawRecordListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The offline entry is left out, so the adapter holds 1 item.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(list).contains("记录里的耳机"));

        row(rows, 0).performClick();
        // The record is opened by the entry's id, not the shelf's id.
        assertEquals(mine.get("id"), next(list, DrawRecordDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void aPrizeWonForPickupLeadsToItsDetail() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("611", "fullCount", 1);
        // The entry is for pickup (SHIPMENT_TYPE_OFFLINE) at store address 501. With fullCount 1,
        // this one entry fills the draw.
        Map<String, Object> mine = entry(shelf, user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB",
                "shipmentType", "SHIPMENT_TYPE_OFFLINE", "storeAddressId", "501");
        DrawRecordListActivity list = open();
        View getPrize = row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.get_prize_bt);
        assertEquals(View.VISIBLE, getPrize.getVisibility());
        getPrize.performClick();

        // The get-prize button opens LuckyRecordDetailActivity with the entry's id under data_id.
        assertEquals(mine.get("id"), next(list, LuckyRecordDetailActivity.class).getStringExtra("data_id"));
        // For a pickup prize the logistics button is not visible.
        assertFalse(row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.logistics_bt).getVisibility() == View.VISIBLE);
    }
}
