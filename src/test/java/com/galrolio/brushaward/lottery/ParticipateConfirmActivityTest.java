/*
 * Drives the points lottery from the product page to the confirm page with Robolectric, then
 * checks what the backend store holds. openConfirm builds the product detail activity and clicks
 * the points draw button and the sheet's confirm button. It then builds the confirm activity from
 * the intent the detail page asked to start. copies raises the copy count through the row's add
 * button. Each test seeds a user and a shelf before opening the page, clicks confirm where it
 * pays, and checks the started activity, the user's points and the entries stored for the shelf.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.ParticipateConfirmActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.dialog.MyBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points lottery's confirm page: copies chosen, points paid, an entry per copy. */
@RunWith(RobolectricTestRunner.class)
public class ParticipateConfirmActivityTest extends LotteryTest {

    /** The confirm page as the product page's points lottery opens it. */
    static ParticipateConfirmActivity openConfirm(String shelfId) throws InterruptedException {
        // Only the id is filled in on the entity passed as data_entry, so whatever else the page
        // shows must come from the shelf seeded under that id.
        ProductDetailEntity row = new ProductDetailEntity();
        row.id = shelfId;
        DrawProductDetailActivity detail = Robolectric.buildActivity(DrawProductDetailActivity.class,
                new Intent().putExtra("data_entry", row)).setup().get();
        settle();
        detail.findViewById(R.id.integral_draw).performClick();
        settle();
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();
        // Robolectric does not launch an activity that another one starts, so the confirm page is
        // built here from the detail page's intent and receives the same extras.
        ParticipateConfirmActivity confirm = Robolectric.buildActivity(ParticipateConfirmActivity.class,
                next(detail, ParticipateConfirmActivity.class)).setup().get();
        settle();
        return confirm;
    }

    /** Taps the add button until the copies field shows that many. */
    static void copies(ParticipateConfirmActivity confirm, int copies) {
        RecyclerView list = confirm.findViewById(R.id.recyclerView);
        // The field is looked up once, but the add button is fetched from row 0 again on each
        // pass. Each tap must raise the parsed count, or the loop never ends. For example, a field
        // showing 1 with a target of 3 stops after two taps if each tap adds one.
        EditText field = row(list, 0).findViewById(R.id.edit_copies);
        while (Integer.parseInt(field.getText().toString()) < copies) row(list, 0).findViewById(R.id.add_copies_bt).performClick();
    }

    @Test
    public void copiesChosenArePaidWithPointsAndEachGetsANumber() throws Exception {
        String user = newUser(0, 500), shelf = newShelf("611");
        ParticipateConfirmActivity confirm = openConfirm(shelf);
        copies(confirm, 3);
        confirm.findViewById(R.id.confirm_bt).performClick();
        settle();

        Intent success = next(confirm, ParticipateSuccessActivity.class);
        assertEquals(1003, success.getIntExtra("choose_delivery_from", -1));
        assertTrue(confirm.isFinishing());
        // The test expects each copy to cost 50 points, so 3 copies taken from 500 points should
        // leave 350.
        assertEquals(500 - 3 * 50, number("users", user, "integral"));
        // luckyNumber is read as one comma-separated string, so three copies must split into three
        // numbers on a single entry.
        assertEquals(3, entries(shelf, user).get(0).get("luckyNumber").toString().split(",").length);
    }

    @Test
    public void copiesBeyondThePointsAreRefusedAndNothingIsPaid() throws Exception {
        // 60 points cover one copy at 50 but not two, which cost 100. The order must be refused as
        // a whole: no success page, the page still open, the points untouched and no entry.
        String user = newUser(0, 60), shelf = newShelf("611");
        ParticipateConfirmActivity confirm = openConfirm(shelf);
        copies(confirm, 2);
        confirm.findViewById(R.id.confirm_bt).performClick();
        settle();

        assertFalse(started(confirm, ParticipateSuccessActivity.class));
        assertFalse(confirm.isFinishing());
        assertEquals(60, number("users", user, "integral"));
        assertTrue(entries(shelf, user).isEmpty());
    }

    @Test
    public void switchingTabsTellsTheListOfEachRowGainedOrLost() throws Exception {
        String shelf = newShelf("611");
        // The two seeded entries give the participants tab rows to count before the tab is
        // switched.
        entry(shelf, newUser(0, 0), "PROMO_PARTICIPANT_TYPE_LOTTERY");
        entry(shelf, newUser(0, 0), "PROMO_PARTICIPANT_TYPE_LOTTERY");
        newUser(0, 500);
        ParticipateConfirmActivity confirm = openConfirm(shelf);
        RecyclerView list = confirm.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // the rows the list knows of, from the adapter's notices alone
        int[] told = {adapter.getItemCount()};
        // The observer rebuilds the row count from the adapter's notices alone. A full change
        // resets the count to getItemCount, and ranged inserts and removals adjust it by their
        // count. If the adapter changed its data without a matching notice, told[0] would drift
        // from getItemCount, which the assertions below catch.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });
        int participants = adapter.getItemCount();
        // Row 1 is the row that holds the tab buttons. Switching to past publishes must change the
        // number of rows, and the count taken from notices must match it.
        row(list, 1).findViewById(R.id.past_publish_bt).performClick();
        settle();
        assertTrue(participants != adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
        // Switching back to the participants tab must bring the notice-based count back to the
        // starting number.
        row(list, 1).findViewById(R.id.participate_user_bt).performClick();
        settle();
        assertEquals(participants, told[0]);
    }

    @Test
    public void noPointsAtAllIsRefusedBeforeAnyCall() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("611");
        ParticipateConfirmActivity confirm = openConfirm(shelf);
        // With zero points the confirm button is clicked without raising the copies. The test
        // checks only the toast and that no entry was stored.
        confirm.findViewById(R.id.confirm_bt).performClick();
        settle();

        assertEquals("您的积分不足！", toast());
        assertTrue(entries(shelf, user).isEmpty());
    }
}
