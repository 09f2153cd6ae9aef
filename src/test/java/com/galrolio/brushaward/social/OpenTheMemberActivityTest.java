/*
 * Tests buying a membership. open() starts the membership screen with a price-config type in
 * "data_type": the personal type or the merchant type. The tests pick a price row and tap the open
 * button, which creates a "vip" order waiting for payment and starts the payment-method screen.
 * The membership only shows on the user's record after paymentNotice() reports the order paid.
 * orders() reads the user's vip orders from the store, which is how the tests check that a refused
 * tap created nothing.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.OpenTheMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Store;

/** Buying a membership: a price picked, an order made and left to pay; it counts once paid. */
@RunWith(RobolectricTestRunner.class)
public class OpenTheMemberActivityTest extends SocialTest {

    private static OpenTheMemberActivity open(String type) throws Exception {
        // The "data_type" extra picks which price list the screen loads and how it labels the
        // button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenTheMemberActivity.class).putExtra("data_type", type);
        OpenTheMemberActivity activity = Robolectric.buildActivity(OpenTheMemberActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static List<Map<String, Object>> orders(Map<String, Object> user) {
        // User ids are compared with Store.eq rather than equals.
        return server.store.where("orders", o -> "vip".equals(o.get("orderBizType")) && Store.eq(o.get("userId"), user.get("id")));
    }

    @Test
    public void personalMembershipIsOrderedAndCountsWhenPaid() throws Exception {
        Map<String, Object> user = user(newUser());
        OpenTheMemberActivity activity = open("PRICE_CONFIG_USER");
        assertTrue(texts(activity).containsAll(List.of("个人会员月卡", "个人会员年卡")));
        // The member panel is hidden while the user has no membership.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_member).getVisibility());

        activity.findViewById(R.id.bt_open_member).performClick(); // no price picked yet
        settle();
        // Tapping open without a chosen price creates no order.
        assertTrue(orders(user).isEmpty());
        // Row 1 is the year card, which shows a 365-day validity once chosen.
        row(activity.findViewById(R.id.recycler_view), 1).performClick();
        assertEquals("有效期：365天", ((TextView) activity.findViewById(R.id.tx_personal_member)).getText().toString());
        activity.findViewById(R.id.bt_open_member).performClick();
        settle();

        Map<String, Object> order = orders(user).get(0);
        assertEquals("2102", order.get("vipPriceId"));
        assertEquals("STATUS_ORDER_WAIT_PAY", order.get("orderStatus"));
        Intent pay = next(activity, ChoosePaymentMethodActivity.class);
        // The personal purchase reaches the payment screen with 1020 as its source code and the
        // order's id; the merchant test expects 1030.
        assertEquals(1020, pay.getIntExtra("choose_delivery_from", 0));
        assertEquals(order.get("id"), pay.getStringExtra("data_id"));
        // Creating the order alone does not make the user a VIP.
        assertFalse(Store.yes(user.get("isVip")));

        // Only after the payment notice does reopening the screen show the member panel, with the
        // expiry date from the user's record.
        paymentNotice(order.get("orderNo"));
        OpenTheMemberActivity again = open("PRICE_CONFIG_USER");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_member).getVisibility());
        assertEquals("会员到期时间：" + user.get("vipThruDate"), ((TextView) again.findViewById(R.id.tx_member_time)).getText().toString());
    }

    @Test
    public void merchantMembershipIsBoughtOnce() throws Exception {
        Map<String, Object> user = user(newUser());
        OpenTheMemberActivity activity = open("PRICE_CONFIG_BUS");
        assertEquals("开通刷奖营销会VIP", ((TextView) activity.findViewById(R.id.bt_open_member)).getText().toString());
        RecyclerView prices = activity.findViewById(R.id.recycler_view);
        // The merchant type offers a single price.
        assertEquals(1, prices.getAdapter().getItemCount());
        row(prices, 0).performClick();
        activity.findViewById(R.id.bt_open_member).performClick();
        settle();
        assertEquals(1030, next(activity, ChoosePaymentMethodActivity.class).getIntExtra("choose_delivery_from", 0));
        paymentNotice(orders(user).get(0).get("orderNo"));
        assertTrue(Store.yes(user.get("isMerchantVip")));

        activity.findViewById(R.id.bt_open_member).performClick();
        settle();
        // A second merchant purchase is refused with a "buy once" toast, and no second order is
        // made.
        assertEquals("限购一次", toast());
        assertEquals(1, orders(user).size());
    }
}
