/*
 * Covers the password-gated draw page. open() builds the page as its list would, with the shelf id
 * and position 1. The page then asks for the password in an InputPasswordDialog, which password()
 * fills, submits and settles. top() returns the first row of the product list, where the join
 * button and the prize status sit. Tests enter "888888", a wrong password or an empty one. They
 * then check the dialog, toasts, started intents, and the server's relations and entries.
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
import com.galrolio.brushaward.activity.CommandLotteryDetailActivity;
import com.galrolio.brushaward.activity.LotteryResultsActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.utils.dialog.MyBottomSheetDialog;
import com.galrolio.brushaward.view.dialog.InputPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A password draw: opened with its password, then joined once. */
@RunWith(RobolectricTestRunner.class)
public class CommandLotteryDetailActivityTest extends LotteryTest {

    /** Opened as the list opens it. */
    static CommandLotteryDetailActivity open(String shelfId) throws InterruptedException {
        Intent intent = new Intent().putExtra("data_id", shelfId).putExtra("data_position", 1);
        CommandLotteryDetailActivity detail = Robolectric.buildActivity(CommandLotteryDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    static void password(String text) throws InterruptedException {
        // dialog() returns the showing dialog of the given class. The assertions below also expect
        // null from it once the dialog has closed.
        InputPasswordDialog dialog = dialog(InputPasswordDialog.class);
        dialog.getmEditSearch().setText(text);
        dialog.findViewById(R.id.bottom_bt).performClick();
        settle();
    }

    static View top(CommandLotteryDetailActivity detail) {
        // row 0 of the product list holds the draw's own controls, as opposed to later rows.
        return row(detail.findViewById(R.id.product_recyclerView), 0);
    }

    @Test
    public void theRightPasswordOpensTheDrawToJoin() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("631");
        CommandLotteryDetailActivity detail = open(shelf);
        password("888888");
        // An accepted password closes the dialog.
        assertNull(dialog(InputPasswordDialog.class));
        top(detail).findViewById(R.id.bt_lottery_status).performClick();
        settle();
        // Joining goes through a bottom sheet, and its confirm button sends the entry.
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();

        // This path hands 1007 under choose_delivery_from and records the entry with type
        // PROMO_PARTICIPANT_TYPE_PWD.
        assertEquals(1007, next(detail, ParticipateSuccessActivity.class).getIntExtra("choose_delivery_from", -1));
        assertEquals("PROMO_PARTICIPANT_TYPE_PWD", entries(shelf, user).get(0).get("type"));
        // A newly opened page, after the password is entered again, shows the join button disabled
        // for a user who already joined.
        assertFalse(top(open(shelf)).findViewById(R.id.bt_lottery_status).isEnabled());
    }

    @Test
    public void aWrongPasswordIsToldAndTheDrawStaysShut() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("631");
        CommandLotteryDetailActivity detail = open(shelf);
        password("123123");
        InputPasswordDialog dialog = dialog(InputPasswordDialog.class);
        // A wrong password keeps the dialog up with its message view visible. The join label 我要参与
        // never appears, and no relation is written.
        assertEquals(View.VISIBLE, dialog.getmMessageView().getVisibility());
        assertFalse(texts(detail).contains("我要参与"));
        assertTrue(server.store.where("relations", r -> user.equals(r.get("userId"))).isEmpty());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyCall() throws Exception {
        newUser(0, 0);
        open(newShelf("631"));
        password("");
        assertEquals("请输入密码", toast());
        // An empty input gets the 请输入密码 toast, and the dialog stays showing.
        assertTrue(dialog(InputPasswordDialog.class).isShowing());
    }

    @Test
    public void anOpenedPrizeLeadsToItsWinners() throws Exception {
        newUser(0, 0);
        // openedDraw seeds an already opened draw from "631" tied to the other user. The award row
        // whose periodId is the shelf supplies the id expected under data_1.
        String other = newUser(0, 0), shelf = LotteryResultsActivityTest.openedDraw("631", other);
        CommandLotteryDetailActivity detail = open(shelf);
        password("888888");
        TextView prize = top(detail).findViewById(R.id.tx_awards_status);
        assertEquals("已开奖", prize.getText().toString());
        // Only when the status reads 已开奖 does clicking it start the results page, with the shelf
        // id and that award's id.
        prize.performClick();

        Intent results = next(detail, LotteryResultsActivity.class);
        assertEquals(shelf, results.getStringExtra("data_id"));
        assertEquals(server.store.find("awards", "periodId", shelf).get("id"), results.getStringExtra("data_1"));
    }
}
