/*
 * Checks LuckyRecordListActivity for a new user. Goods prizes appear on the default tab and move
 * to another tab once their order is completed; cash coupons appear on a third tab. open() shows
 * the list, waits for the backend and lays it out, and won() is also used by
 * LuckyRecordDetailActivityTest. Tab clicks reload the same recycler view, so each test lays it
 * out again after settle() before reading it.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LuckRecordDetailDiscountCouponActivity;
import com.galrolio.brushaward.activity.LuckyRecordDetailActivity;
import com.galrolio.brushaward.activity.LuckyRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Store;

/** The user's prizes (幸运记录): goods by whether they are still to receive, and cash coupons. */
@RunWith(RobolectricTestRunner.class)
public class LuckyRecordListActivityTest extends LotteryTest {

    static LuckyRecordListActivity open() throws InterruptedException {
        LuckyRecordListActivity list = Robolectric.buildActivity(LuckyRecordListActivity.class, new Intent()).setup().get();
        settle();
        // Laid out here so rows are bound before any test reads texts or clicks row 0.
        layout(list.findViewById(R.id.recyclerView));
        return list;
    }

    /** A draw the user has won (it opens on its one place), its prize to be picked up; the entry. */
    static Map<String, Object> won(String user, String name) {
        // A copy of draw 611 with one place and a new product name. The user's single entry fills
        // it, and the prize is found by that name.
        String shelf = newShelf("611", "fullCount", 1, "prdName", name);
        // Offline shipment with store 501 makes this a prize to pick up in store.
        Map<String, Object> p = entry(shelf, user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB", "shipmentType", "SHIPMENT_TYPE_OFFLINE", "storeAddressId", "501");
        return p;
    }

    @Test
    public void aPrizeToReceiveIsListedAndOpensItsDetail() throws Exception {
        String user = newUser(0, 0);
        Map<String, Object> prize = won(user, "待领的耳机");
        LuckyRecordListActivity list = open();
        assertTrue(texts(list).contains("待领的耳机"));
        assertTrue(texts(list).contains("立即领奖"));

        row(list.findViewById(R.id.recyclerView), 0).performClick();
        // The detail page gets the entry id under data_id.
        assertEquals(prize.get("id"), next(list, LuckyRecordDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void aReceivedPrizeMovesToItsTab() throws Exception {
        String user = newUser(0, 0);
        won(user, "领过的耳机");
        LuckyRecordListActivity list = open();
        // The order is found by user alone, which works because a new user has just this one
        // order.
        Map<String, Object> order = server.store.find("orders", "userId", user);
        // Marked completed in the store only after the list has loaded, so only the tab clicks
        // below can show the change.
        order.put("orderStatus", "STATUS_ORDER_COMPLETED");

        // Clicking the to-receive tab reloads it from the backend.
        list.findViewById(R.id.waitReceive).performClick();
        settle();
        assertFalse(texts(layout(list.findViewById(R.id.recyclerView))).contains("领过的耳机"));
        list.findViewById(R.id.pickupAlready).performClick();
        settle();
        assertTrue(texts(layout(list.findViewById(R.id.recyclerView))).contains("领过的耳机"));
    }

    @Test
    public void theCouponTabListsCashCouponsAndOpensOne() throws Exception {
        String user = newUser(0, 0), coupon = server.store.newId();
        // Coupons are read from the store rather than made by winning, so this one exists before
        // the list opens.
        server.store.add("coupons", Store.row("id", coupon, "key", coupon, "userId", user, "couponTypeCode", "COUPON_TYPE_CASH_TICKET",
                "amount", "5.00", "discountPrice", "159.00", "statusCode", "STATUS_COUPON_UN_USED", "promotionName", "耳机现金券", "shelvesId", "611"));
        LuckyRecordListActivity list = open();
        list.findViewById(R.id.cashCoupon).performClick();
        settle();
        RecyclerView rows = layout(list.findViewById(R.id.recyclerView));
        // Exactly one row is expected: the coupon just added for this new user.
        assertEquals(1, rows.getAdapter().getItemCount());

        row(rows, 0).performClick();
        // The coupon page gets the coupon id under data_, as
        // LuckRecordDetailDiscountCouponActivityTest opens it.
        assertEquals(coupon, next(list, LuckRecordDetailDiscountCouponActivity.class).getStringExtra("data_"));
    }
}
