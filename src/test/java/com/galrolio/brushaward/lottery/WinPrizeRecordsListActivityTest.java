/*
 * Follows the path from a seeded draw's product page to its list of winners and on to one winner's
 * record. It uses the seeded draw 613 and its seeded entry 1201 directly rather than copies, so
 * the only row it makes is the logged-in user.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.WinPrizeRecordsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The winners of a draw, opened from its product page's "more winners". */
@RunWith(RobolectricTestRunner.class)
public class WinPrizeRecordsListActivityTest extends LotteryTest {

    @Test
    public void listsTheWinnersAndOpensOnesRecord() throws Exception {
        newUser(0, 0);
        DrawProductDetailActivity detail = Robolectric.buildActivity(DrawProductDetailActivity.class,
                new Intent().putExtra("data_id", "613")).setup().get();
        settle();
        // The check_more view sits in the first row of the product page's list.
        row(detail.findViewById(R.id.product_recyclerView), 0).findViewById(R.id.check_more).performClick();
        Intent intent = next(detail, WinPrizeRecordsListActivity.class);
        assertEquals("613", intent.getStringExtra("data_id"));

        WinPrizeRecordsListActivity list = Robolectric.buildActivity(WinPrizeRecordsListActivity.class, intent).setup().get();
        settle();
        RecyclerView rows = layout(list.findViewById(R.id.recycler_view));
        // The seeded draw is expected to list one winner, shown by that nickname.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(list).contains("刷奖达人"));
        row(rows, 0).performClick();
        Intent record = next(list, DrawRecordDetailActivity.class);
        assertEquals("1201", record.getStringExtra("data_id"));
        // From this list, the record is opened with is_ok set to true.
        assertTrue(record.getBooleanExtra("is_ok", false));
    }
}
