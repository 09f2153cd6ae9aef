/*
 * Joins a copy of draw 611 with three copies through the points flow, then opens the entry's
 * record and from it ParticipateNumberActivity. It checks for one row per copy, the points total
 * and every lucky number of the entry.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.ParticipateNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The numbers of a points entry of several copies, opened from the entry's record. */
@RunWith(RobolectricTestRunner.class)
public class ParticipateNumberActivityTest extends LotteryTest {

    @Test
    public void showsEachNumberOfTheEntry() throws Exception {
        // 500 points cover the 150 that the three copies below are expected to use.
        String user = newUser(0, 500), shelf = newShelf("611");
        ParticipateSuccessActivityTest.joinByPoints(shelf, 3);
        // The three copies make a single entry, so get(0) is the whole join.
        DrawRecordDetailActivity record = DrawRecordDetailActivityTest.open(
                new Intent().putExtra("data_id", entries(shelf, user).get(0).get("id").toString()));
        // The participate_user view in the record's first row is what starts the numbers page.
        row(record.findViewById(R.id.recycler_view), 0).findViewById(R.id.participate_user).performClick();

        ParticipateNumberActivity numbers = Robolectric.buildActivity(ParticipateNumberActivity.class,
                next(record, ParticipateNumberActivity.class)).setup().get();
        RecyclerView list = layout(numbers.findViewById(R.id.recycler_view));
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> shown = texts(numbers);
        assertTrue(shown.contains("参与积分：150"));
        // luckyNumber holds the entry's numbers joined by commas, and each one must be shown. A
        // failure prints all the texts shown.
        for (String n : entries(shelf, user).get(0).get("luckyNumber").toString().split(",")) assertTrue(shown.toString(), shown.contains(n));
    }
}
