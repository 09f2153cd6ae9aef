/*
 * Opens the record page of one entry from an intent that carries the entry id under data_id, and
 * lays out its list. The first test joins a draw by points through
 * ParticipateSuccessActivityTest.joinByPoints. It then checks the state, the points shown, the
 * participant row and a list of 2 + 1 items. The second test opens the seeded record 1201 with
 * is_ok set, which shows the winner's details and loads past winners on demand. It then opens 1202
 * without is_ok and finds another user's name absent.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The record of one entry: its state, who else joined, past winners, and the way to its numbers. */
@RunWith(RobolectricTestRunner.class)
public class DrawRecordDetailActivityTest extends LotteryTest {

    static DrawRecordDetailActivity open(Intent intent) throws InterruptedException {
        DrawRecordDetailActivity record = Robolectric.buildActivity(DrawRecordDetailActivity.class, intent).setup().get();
        settle();
        // layout() runs after settle() so that the rows exist when tests call row() or count
        // items.
        layout(record.findViewById(R.id.recycler_view));
        return record;
    }

    @Test
    public void ownEntryShowsItsStateParticipantsAndPastWinners() throws Exception {
        String user = newUser(0, 500), shelf = newShelf("611");
        ParticipateSuccessActivityTest.joinByPoints(shelf, 2);
        // The entry's store id is converted with toString() before it is put as the data_id extra.
        DrawRecordDetailActivity record = open(new Intent().putExtra("data_id", entries(shelf, user).get(0).get("id").toString()));
        List<String> shown = texts(record);
        assertTrue(shown.contains("等待开奖"));
        // The page shows a points cost of 100 and a participant labelled 抽奖 followed by the user
        // id.
        assertTrue(shown.contains("参与积分：100"));
        assertTrue(shown.contains("抽奖" + user));
        assertEquals(2 + 1, ((RecyclerView) record.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aWinnersRecordIsOpenToAllButAnotherUsersEntryIsNot() throws Exception {
        newUser(0, 0);
        DrawRecordDetailActivity winner = open(new Intent().putExtra("data_id", "1201").putExtra("is_ok", true));
        assertTrue(texts(winner).contains("中奖者信息"));
        assertTrue(texts(winner).contains("刷奖达人"));
        RecyclerView list = winner.findViewById(R.id.recycler_view);
        // The past-winners button sits in row 1. After it loads, the re-laid-out list holds 2 + 1
        // items.
        row(list, 1).findViewById(R.id.past_publish_bt).performClick();
        settle();
        assertEquals(2 + 1, layout(list).getAdapter().getItemCount());

        DrawRecordDetailActivity other = open(new Intent().putExtra("data_id", "1202"));
        // Without is_ok, entry 1202 does not show the participant name 新朋友.
        assertFalse(texts(other).contains("新朋友"));
    }
}
