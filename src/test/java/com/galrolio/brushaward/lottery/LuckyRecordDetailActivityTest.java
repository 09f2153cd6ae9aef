/*
 * Checks LuckyRecordDetailActivity for won entries, started with the entry id as the prize list
 * starts it. One test opens a prize set for pickup at store 501 and checks the store shown and the
 * member-code popup. The other opens a prize with no shipment chosen and picks express delivery in
 * the bottom sheet. It then checks that both the stored order and the page move to awaiting
 * shipment with the default address.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LuckyRecordDetailActivity;
import com.galrolio.brushaward.utils.dialog.MyBottomSheetDialog;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

/** A prize won: where and how it comes, and an address given when the entry had none. */
@RunWith(RobolectricTestRunner.class)
public class LuckyRecordDetailActivityTest extends LotteryTest {

    /** Opened as the prize list opens it. */
    static LuckyRecordDetailActivity open(Object entryId) throws InterruptedException {
        LuckyRecordDetailActivity detail = Robolectric.buildActivity(LuckyRecordDetailActivity.class,
                new Intent().putExtra("data_id", entryId.toString())).setup().get();
        settle();
        return detail;
    }

    @Test
    public void aPrizeForPickupShowsWhereAndLetsTheUserShowTheirCode() throws Exception {
        String user = newUser(0, 0);
        // won() sets offline shipment and store 501 on the entry, and the pickup texts below come
        // from those fields.
        Map<String, Object> prize = LuckyRecordListActivityTest.won(user, "自提的耳机");
        LuckyRecordDetailActivity detail = open(prize.get("id"));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("待领奖"));
        // The store's name and address are expected together in one text view.
        assertTrue(shown.contains("星光数码店 北京市东城区王府井大街1号"));
        assertTrue(shown.contains("到店自提"));

        detail.findViewById(R.id.bottom_right_bt).performClick();
        // The popup is read as the latest popup window recorded by the application's shadow.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof MemberCodePopuoWindow && popup.isShowing());
    }

    @Test
    public void aPrizeWonWithoutAnAddressIsSentWhereTheUserChooses() throws Exception {
        // fullCount 1 lets the single entry below fill the draw.
        String user = newUser(0, 0), shelf = newShelf("611", "fullCount", 1);
        // This is the user's only address and is marked default, so it is the one the order is
        // expected to take.
        server.store.add("addresses", Store.row("userId", user, "name", "李四", "phone", "13900000000", "provinceId", "110000",
                "cityId", "110100", "countyId", "110101", "street", "东四大街8号", "defaultAddress", true));
        // The entry has no shipmentType or storeAddressId, so the page shows it as still waiting
        // for an address.
        Map<String, Object> prize = entry(shelf, user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB");
        LuckyRecordDetailActivity detail = open(prize.get("id"));
        assertTrue(texts(detail).contains("待添加收获地址"));

        detail.findViewById(R.id.bottom_right_bt).performClick();
        settle();
        // This is the last showing MyBottomSheetDialog. If none were shown, the null would fail on
        // the next line.
        MyBottomSheetDialog sheet = dialog(MyBottomSheetDialog.class);
        sheet.findViewById(R.id.delivery_express).performClick();
        sheet.findViewById(R.id.confirm_bt).performClick();
        settle();

        // The test never sets orderId; it is read off the entry map after the backend has handled
        // the prize.
        Map<String, Object> order = server.store.get("orders", prize.get("orderId"));
        assertEquals("STATUS_ORDER_WAIT_SHIP", order.get("orderStatus"));
        assertEquals("李四", order.get("personName"));
        // The page is expected to refresh itself after confirming, without being reopened.
        assertTrue(texts(detail).contains("待发货"));
        assertTrue(texts(detail).contains("李四"));
    }
}
