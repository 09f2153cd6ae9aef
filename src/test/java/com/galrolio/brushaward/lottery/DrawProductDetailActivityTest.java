package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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

import backend.Store;

/** Joining a draw from its product page: a free grab, or a points lottery through its confirm page. */
@RunWith(RobolectricTestRunner.class)
public class DrawProductDetailActivityTest extends LotteryTest {

    /** Opened as the home list opens it, with the row's entity and position. */
    private static DrawProductDetailActivity open(String shelfId) throws InterruptedException {
        ProductDetailEntity row = new ProductDetailEntity();
        row.id = shelfId;
        Intent intent = new Intent().putExtra("data_entry", row).putExtra("data_position", 0);
        DrawProductDetailActivity detail = Robolectric.buildActivity(DrawProductDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    @Test
    public void freeGrabJoinsTheDrawWithThePickupChosen() throws Exception {
        String user = newUser(2, 0), shelf = newShelf("611");
        DrawProductDetailActivity detail = open(shelf);
        detail.findViewById(R.id.free_buy).performClick();
        settle();
        MyBottomSheetDialog sheet = dialog(MyBottomSheetDialog.class);
        assertTrue(texts(sheet).contains("北京市东城区王府井大街1号"));
        sheet.findViewById(R.id.confirm_bt).performClick();
        settle();

        Intent success = next(detail, ParticipateSuccessActivity.class);
        assertEquals(1001, success.getIntExtra("choose_delivery_from", -1));
        assertEquals(1, entries(shelf, user).size());
        assertEquals("SHIPMENT_TYPE_OFFLINE", entries(shelf, user).get(0).get("shipmentType"));
        assertEquals(1, number("users", user, "freeChance"));
    }

    @Test
    public void noFreeChanceLeftIsRefusedBeforeAnyCall() throws Exception {
        String user = newUser(0, 0), shelf = newShelf("611");
        DrawProductDetailActivity detail = open(shelf);
        detail.findViewById(R.id.free_buy).performClick();
        settle();
        assertEquals("对不起，您剩余免费抢次数为0", toast());
        assertNull(dialog(MyBottomSheetDialog.class));
        assertTrue(entries(shelf, user).isEmpty());
    }

    @Test
    public void aJoinedGrabShowsItIsWaitingAndTheLastPlaceOpensTheDraw() throws Exception {
        String other = newUser(1, 0), shelf = newShelf("611", "fullCount", 2);
        entry(shelf, other, "PROMO_PARTICIPANT_TYPE_FREE_GRAB");
        String user = newUser(1, 0);
        DrawProductDetailActivity detail = open(shelf);
        assertTrue(texts(detail).contains("还差1人"));
        detail.findViewById(R.id.free_buy).performClick();
        settle();
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();

        assertTrue(Store.yes(server.store.get("shelves", shelf).get("drawn")));
        long winners = server.store.where("participants", p -> Store.eq(p.get("shelfId"), shelf) && Store.yes(p.get("win"))).size();
        assertEquals(1, winners);
        detail = open(shelf);
        assertEquals("已结束", ((TextView) detail.findViewById(R.id.free_buy)).getText().toString());
    }

    @Test
    public void aUserWhoJoinedCannotGrabAgain() throws Exception {
        String user = newUser(2, 0), shelf = newShelf("611");
        DrawProductDetailActivity detail = open(shelf);
        detail.findViewById(R.id.free_buy).performClick();
        settle();
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();

        detail = open(shelf);
        assertTrue(texts(detail).contains("等待揭晓"));
        detail.findViewById(R.id.free_buy).performClick();
        settle();
        assertEquals(1, entries(shelf, user).size());
        assertEquals(1, number("users", user, "freeChance"));
    }

    @Test
    public void pointsLotteryGoesToItsConfirmPageWithTheCopiesLeft() throws Exception {
        newUser(0, 500);
        String shelf = newShelf("611");
        DrawProductDetailActivity detail = open(shelf);
        detail.findViewById(R.id.integral_draw).performClick();
        settle();
        dialog(MyBottomSheetDialog.class).findViewById(R.id.confirm_bt).performClick();
        settle();

        Intent confirm = next(detail, ParticipateConfirmActivity.class);
        assertEquals(1003, confirm.getIntExtra("choose_delivery_from", -1));
        assertEquals("SHIPMENT_TYPE_OFFLINE", confirm.getStringExtra("delivery_type"));
        assertFalse(((ProductDetailEntity) confirm.getSerializableExtra("data_entry")).id.isEmpty());
    }
}
