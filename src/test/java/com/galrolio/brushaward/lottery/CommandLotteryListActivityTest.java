/*
 * Drives the password-draw list through Robolectric against the test backend, seeding users and
 * shelves with the LotteryTest helpers before each screen opens. open() builds the activity, waits
 * for its calls to settle and lays out the recycler, so every test starts with bound rows. The
 * tests then check the shown texts, the intent a row tap fires, or the item count after a search
 * and its next page.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CommandLotteryDetailActivity;
import com.galrolio.brushaward.activity.CommandLotteryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password draws of the user's city, opened from the home page's 口令开奖 button. */
@RunWith(RobolectricTestRunner.class)
public class CommandLotteryListActivityTest extends LotteryTest {

    /**
     * Settling must come before the layout because the rows come from the backend's answer;
     * without the layout the RecyclerView has no child views, so texts() and row() would find
     * nothing.
     */
    static CommandLotteryListActivity open() throws InterruptedException {
        CommandLotteryListActivity list = Robolectric.buildActivity(CommandLotteryListActivity.class, new Intent()).setup().get();
        settle();
        layout(list.findViewById(R.id.recycler_view));
        return list;
    }

    @Test
    public void listsThePasswordDrawsAndOpensOne() throws Exception {
        newUser(0, 0);
        String shelf = newShelf("631", "prdName", "口令红酒礼盒");
        CommandLotteryListActivity list = open();
        assertTrue(texts(list).contains("口令红酒礼盒"));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter position of the seeded draw, which the tap below must send on unchanged as
        // data_position.
        int position = HomePageFragmentTest.rowShowing(rows, "口令红酒礼盒");
        row(rows, position).performClick();
        Intent detail = next(list, CommandLotteryDetailActivity.class);
        assertEquals(shelf, detail.getStringExtra("data_id"));
        // A default of -1 makes a missing extra fail instead of passing by chance when the row
        // sits at position 0.
        assertEquals(position, detail.getIntExtra("data_position", -1));
    }

    @Test
    public void aSearchKeepsOnlyTheDrawsNamedSo() throws Exception {
        newUser(0, 0);
        newShelf("631", "prdName", "口令茶叶礼盒");
        CommandLotteryListActivity list = open();
        EditText search = list.findViewById(R.id.edit_search);
        search.setText("茶叶");
        // Fires the search as the keyboard's search key would; the list is then settled and laid
        // out again, because the adapter now holds a new result.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        layout(list.findViewById(R.id.recycler_view));
        assertTrue(texts(list).contains("口令茶叶礼盒"));
        assertFalse(texts(list).contains("咖啡礼盒"));
    }

    @Test
    public void aSearchLoadsItsNextPageOnly() throws Exception {
        newUser(0, 0);
        // Eleven matching shelves, so the search result spans one full page of ten and a second
        // page of one.
        for (int i = 1; i <= 11; i++) {
            newShelf("631", "prdName", "口令普洱礼盒" + i);
        }
        CommandLotteryListActivity list = open();
        EditText search = list.findViewById(R.id.edit_search);
        search.setText("普洱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView rows = layout(list.findViewById(R.id.recycler_view));
        // the first page of ten, then the eleventh as the next, after the banner row
        assertEquals(1 + 10, rows.getAdapter().getItemCount());
        // Asks for the next page directly; the count grows by exactly one, so the call goes on
        // with the search's filter and does not reload the whole list.
        list.loadData(false, true);
        settle();
        assertEquals(1 + 11, rows.getAdapter().getItemCount());
    }
}
