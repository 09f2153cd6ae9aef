/*
 * Checks ParticipateSuccessActivity after a points join. joinByPoints(), also used by
 * ParticipateNumberActivityTest, opens the confirm page through its test's helpers, sets the
 * copies, confirms, waits for the backend and returns the intent of the success page it started.
 * The test then shows that page from the intent and follows its details button to the entry's
 * record.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.ParticipateConfirmActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.entity.OrderResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page after joining: it tells the entry is in and leads to the entry's record. */
@RunWith(RobolectricTestRunner.class)
public class ParticipateSuccessActivityTest extends LotteryTest {

    /** Joins the draw with that many copies through the points lottery; the success page's intent. */
    static Intent joinByPoints(String shelfId, int copies) throws InterruptedException {
        ParticipateConfirmActivity confirm = ParticipateConfirmActivityTest.openConfirm(shelfId);
        // The count is set before the confirm click, so the join carries it.
        ParticipateConfirmActivityTest.copies(confirm, copies);
        confirm.findViewById(R.id.confirm_bt).performClick();
        settle();
        // Fails with an AssertionError if confirming started no success page.
        return next(confirm, ParticipateSuccessActivity.class);
    }

    @Test
    public void successLeadsToTheEntrysRecord() throws Exception {
        // A fresh user and a fresh copy of 611, so afterwards the only entry is this join.
        String user = newUser(0, 500), shelf = newShelf("611");
        Intent intent = joinByPoints(shelf, 1);
        ParticipateSuccessActivity success = Robolectric.buildActivity(ParticipateSuccessActivity.class, intent).setup().get();
        settle();
        assertTrue(texts(success).contains("参与成功，请耐心等待开奖"));

        RecyclerView list = success.findViewById(R.id.recycler_view);
        row(list, 0).findViewById(R.id.view_details_bt).performClick();
        Intent record = next(success, DrawRecordDetailActivity.class);
        // The record opens on the id of the entry the join made.
        assertEquals(entries(shelf, user).get(0).get("id"), record.getStringExtra("data_id"));
        // The same id arrives in the success intent as participantId of the OrderResultEntity
        // under data_, so the record link and the join result agree.
        assertEquals(record.getStringExtra("data_id"), ((OrderResultEntity) intent.getSerializableExtra("data_")).participantId);
    }
}
