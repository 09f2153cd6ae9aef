/*
 * Shows LuckRecordDetailDiscountCouponActivity for a cash coupon written straight into the store
 * and checks its status texts and its use button. coupon() writes the row with defaults tied to
 * the seeded draw 611 and lets each test set the status. open() starts the page with the coupon id
 * under the same extra the prize list's coupon tab uses.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.LuckRecordDetailDiscountCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** A cash coupon won: its state, and the draw it is used on. */
@RunWith(RobolectricTestRunner.class)
public class LuckRecordDetailDiscountCouponActivityTest extends LotteryTest {

    static String coupon(String user, Object... fields) {
        String id = server.store.newId();
        // The given fields are put over the defaults after the row is added, so statusCode or
        // usageDate replace or extend them. With no fields, the coupon has no statusCode.
        server.store.add("coupons", Store.row("id", id, "key", id, "userId", user, "couponTypeCode", "COUPON_TYPE_CASH_TICKET", "amount", "5.00",
                "discountPrice", "159.00", "promotionName", "耳机现金券", "shelvesId", "611", "periodNo", "611")).putAll(Store.row(fields));
        return id;
    }

    /** Opened as the prize list's coupon tab opens it. */
    static LuckRecordDetailDiscountCouponActivity open(String couponId) throws InterruptedException {
        LuckRecordDetailDiscountCouponActivity detail = Robolectric.buildActivity(LuckRecordDetailDiscountCouponActivity.class,
                new Intent().putExtra("data_", couponId)).setup().get();
        settle();
        return detail;
    }

    @Test
    public void anUnusedCouponLeadsToItsDraw() throws Exception {
        String user = newUser(0, 0);
        Activity detail = open(coupon(user, "statusCode", "STATUS_COUPON_UN_USED"));
        assertTrue(texts(detail).contains("未使用"));
        assertTrue(texts(detail).contains("耳机现金券"));
        detail.findViewById(R.id.bt_immediately_use).performClick();
        // shelvesId and periodNo are both 611 by default, so the draw the button opens is checked
        // against that id.
        assertEquals("611", next(detail, DrawProductDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void aUsedCouponTellsWhenAndCannotBeUsedAgain() throws Exception {
        String user = newUser(0, 0);
        Activity detail = open(coupon(user, "statusCode", "STATUS_COUPON_USED", "usageDate", "2024-05-03 10:00:00"));
        // Only the date part of usageDate is shown, joined to the used-status text; the time is
        // dropped.
        assertTrue(texts(detail).contains("2024-05-03已使用"));
        // A used coupon hides the button entirely rather than disabling it.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_immediately_use).getVisibility());
    }
}
