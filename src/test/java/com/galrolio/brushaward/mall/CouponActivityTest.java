/*
 * Each test stores one coupon row for a new user directly in the backend store, a cash ticket tied
 * to prize 611, then opens the coupon list. An unused coupon shows 未使用 and a useNow button that
 * opens the prize's draw detail, and its row opens the coupon's own detail. A used coupon shows
 * the day it was used with 已使用 and hides the button.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CouponActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.LuckRecordDetailDiscountCouponActivity;

import java.util.Map;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's coupons: an unused one is used on its prize or opened; a used one says when. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest extends MallTest {

    /** A discount coupon of the earphones prize, as a won prize leaves it to the user. */
    private static Map<String, Object> coupon(Map<String, Object> user, String status) {
        // The row carries a usage date in both cases, but only the used coupon shows it; store.add
        // returns the stored row, so callers can read the id it was given.
        return server.store.add("coupons", Store.row("userId", user.get("id"), "couponTypeCode", "COUPON_TYPE_CASH_TICKET",
                "amount", "20.00", "discountPrice", "159.00", "statusCode", status, "usageDate", "2024-05-03 10:00:00",
                "promotionName", "蓝牙耳机折扣券", "shelvesId", "611", "thruDate", "2099-12-31"));
    }

    @Test
    public void anUnusedCouponIsUsedOnItsPrize() throws Exception {
        Map<String, Object> coupon = coupon(newUser(), "STATUS_COUPON_UN_USED");
        CouponActivity screen = start(CouponActivity.class, new Intent());
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("蓝牙耳机折扣券", "未使用")));
        tap(screen, R.id.useNow);
        // useNow passes the coupon's shelvesId as data_id, not the coupon's id.
        assertEquals("611", next(screen, DrawProductDetailActivity.class).getStringExtra("data_id"));
        tapRow(screen, "蓝牙耳机折扣券");
        // A row tap passes the coupon's own id as data_.
        assertEquals(coupon.get("id"), next(screen, LuckRecordDetailDiscountCouponActivity.class).getStringExtra("data_"));
    }

    @Test
    public void aUsedCouponShowsWhenAndCannotBeUsed() throws Exception {
        coupon(newUser(), "STATUS_COUPON_USED");
        CouponActivity screen = start(CouponActivity.class, new Intent());
        // The usage date is shown without its time, directly followed by 已使用.
        assertTrue(texts(screen).contains("2024-05-03已使用"));
        // Checking for not VISIBLE lets the button be either INVISIBLE or GONE.
        assertFalse(screen.findViewById(R.id.useNow).getVisibility() == View.VISIBLE);
    }
}
