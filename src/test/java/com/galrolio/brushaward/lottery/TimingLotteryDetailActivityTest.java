/*
 * Exercises the timed draw detail page with Robolectric. open builds the page with the extras the
 * home page row passes, and statusButton finds the status button in the first row of its product
 * list. timedDraw seeds a draw whose openAt is chosen by the test. Tests set openAt an hour ahead
 * for a draw that is still running, or a second back for one whose time has passed. They then
 * check the confirm sheet, the started activity, and the stored entries and user fields.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LotteryResultsActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.activity.TimingLotteryDetailActivity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.dialog.MyBottomSheetDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Store;

/** A timed draw: joined with a free chance while it runs, its results once its time has come. */
@RunWith(RobolectricTestRunner.class)
public class TimingLotteryDetailActivityTest extends LotteryTest {

    /** Opened as the home page's timed draw row opens it. */
    static TimingLotteryDetailActivity open(String shelfId) throws InterruptedException {
        ProductDetailEntity row = new ProductDetailEntity();
        row.id = shelfId;
        row.timablePeriodId = shelfId;
        Intent intent = new Intent().putExtra("data_entry", row).putExtra("data_position", 4).putExtra("geoId", "110101");
        TimingLotteryDetailActivity detail = Robolectric.buildActivity(TimingLotteryDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    static TextView statusButton(TimingLotteryDetailActivity detail) {
        // The button is looked up again on every call, so after the page is reopened it reads the
        // new page's button, as the last assertion of the first test relies on.
        return row(detail.findViewById(R.id.product_recyclerView), 0).findViewById(R.id.bt_lottery_status);
    }

    /** A timed draw copied from the seeded one, opening at that time. */
    static String timedDraw(long openAt) {
        return newShelf("621", "openAt", openAt);
    }

    @Test
    public void aRunningTimedDrawIsJoinedWithAFreeChance() throws Exception {
        // An openAt one hour after now keeps the draw running for the whole test.
        String user = newUser(2, 0), shelf = timedDraw(System.currentTimeMillis() + 3600000);
        TimingLotteryDetailActivity detail = open(shelf);
        statusButton(detail).performClick();
        settle();
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();

        // Joining must start the success page with 1002, where the points lottery expects 1003. It
        // must also store an entry of the timable type and leave 1 of the user's 2 free chances.
        // Reopening the page must then show the joined label.
        assertEquals(1002, next(detail, ParticipateSuccessActivity.class).getIntExtra("choose_delivery_from", -1));
        assertEquals("PROMO_PARTICIPANT_TYPE_TIMABLE", entries(shelf, user).get(0).get("type"));
        assertEquals(1, number("users", user, "freeChance"));
        assertEquals("已参与", statusButton(open(shelf)).getText().toString());
    }

    @Test
    public void theDeliverySheetClosedByBackStopsListening() throws Exception {
        newUser(2, 0);
        TimingLotteryDetailActivity detail = open(timedDraw(System.currentTimeMillis() + 3600000));
        statusButton(detail).performClick();
        settle();
        MyBottomSheetDialog sheet = dialog(MyBottomSheetDialog.class);
        // the sheet's buttons report to the AddressDialog that shows it
        Object addressDialog = Shadows.shadowOf((View) sheet.findViewById(R.id.confirm_bt)).getOnClickListener();
        // Closing the sheet with back, not with one of its buttons, must still unregister the
        // dialog. Otherwise it would keep receiving events after the sheet is gone.
        assertTrue(EventBus.getDefault().isRegistered(addressDialog));
        sheet.onBackPressed();
        settle();
        assertFalse(EventBus.getDefault().isRegistered(addressDialog));
    }

    @Test
    public void withoutFreeChancesTheButtonOpensNothing() throws Exception {
        String user = newUser(0, 0), shelf = timedDraw(System.currentTimeMillis() + 3600000);
        TimingLotteryDetailActivity detail = open(shelf);
        statusButton(detail).performClick();
        settle();
        // With no free chance, the click must not open the sheet at all, so no dialog of that
        // class exists and nothing is stored.
        assertNull(dialog(MyBottomSheetDialog.class));
        assertTrue(entries(shelf, user).isEmpty());
    }

    @Test
    public void onceItsTimeHasComeItLeadsToTheResults() throws Exception {
        // An openAt one second in the past makes the draw due. The other user's entry gives it
        // someone to pick.
        String other = newUser(1, 0), shelf = timedDraw(System.currentTimeMillis() - 1000);
        entry(shelf, other, "PROMO_PARTICIPANT_TYPE_TIMABLE");
        newUser(1, 0);
        TimingLotteryDetailActivity detail = open(shelf);
        TextView button = statusButton(detail);
        // Once due, the button shows the results label, and a click leads to the results page for
        // this shelf. The only stored entry, the other user's, is expected to be marked as won.
        assertEquals("查看开奖结果", button.getText().toString());
        button.performClick();

        Intent results = next(detail, LotteryResultsActivity.class);
        assertEquals(shelf, results.getStringExtra("data_id"));
        assertTrue(Store.yes(entries(shelf, other).get(0).get("win")));
    }
}
