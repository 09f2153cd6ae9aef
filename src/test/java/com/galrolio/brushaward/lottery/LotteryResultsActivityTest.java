/*
 * Opens LotteryResultsActivity on draws whose opening time has passed and checks the winners it
 * lists. openedDraw() copies a seeded draw with openAt one second in the past and enters each
 * given user. results() shows the page, waits for the backend and returns every visible text of
 * its list plus one string holding the row count, so a test checks both against one list.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LotteryResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The winners of an opened timed draw, or of one prize of a password draw. */
@RunWith(RobolectricTestRunner.class)
public class LotteryResultsActivityTest extends LotteryTest {

    /** An opened draw copied from a seeded one, with an entry of each new user. */
    static String openedDraw(String seedId, String... users) {
        // openAt one second back makes the copy count as already opened.
        String shelf = newShelf(seedId, "openAt", System.currentTimeMillis() - 1000);
        // Lucky numbers follow join order: the first user gets 10000001, the second 10000002.
        for (String user : users) entry(shelf, user, "PROMO_PARTICIPANT_TYPE_TIMABLE");
        return shelf;
    }

    static List<String> results(Intent intent) throws InterruptedException {
        LotteryResultsActivity results = Robolectric.buildActivity(LotteryResultsActivity.class, intent).setup().get();
        settle();
        RecyclerView list = layout(results.findViewById(R.id.recycler_view));
        List<String> shown = texts(list);
        // The count is added as text, e.g. "rows 2", so it can be checked with contains() like the
        // other texts.
        shown.add("rows " + list.getAdapter().getItemCount());
        return shown;
    }

    @Test
    public void aTimedDrawShowsAWinnerForEachPrize() throws Exception {
        String a = newUser(0, 0), b = newUser(0, 0), shelf = openedDraw("621", a, b);
        List<String> shown = results(new Intent().putExtra("data_id", shelf));
        assertTrue(shown.contains("rows 2"));
        assertTrue(shown.contains("用户昵称：抽奖" + a));
        assertTrue(shown.contains("用户昵称：抽奖" + b));
        // 10000001 is the first user's lucky number, as entry() gave it in openedDraw.
        assertTrue(shown.contains("中奖号码：10000001"));
    }

    @Test
    public void aPasswordDrawShowsTheWinnerOfThePrizeChosen() throws Exception {
        String a = newUser(0, 0), b = newUser(0, 0), shelf = openedDraw("631", a, b);
        String second = server.store.newId();
        // Adds a second prize of stock 1 to the 631 copy. Its id goes in as data_1, so the page
        // lists only that prize's winners.
        server.store.t("awards").add(Store.row("id", second, "periodId", shelf, "productName", "咖啡杯", "stock", "1", "awardLevelTypeCode", "SECOND"));
        List<String> shown = results(new Intent().putExtra("data_id", shelf).putExtra("data_1", second));
        // The winner is read from the store after the page has loaded, since the backend chooses
        // which of the two users gets the prize.
        Map<String, Object> winner = server.store.find("participants", "awardId", second);
        assertTrue(shown.contains("rows 1"));
        assertTrue(shown.contains("用户昵称：抽奖" + winner.get("userId")));
        // The level code SECOND shows up on the winning entry as awardLevel "2".
        assertEquals("2", winner.get("awardLevel"));
    }
}
