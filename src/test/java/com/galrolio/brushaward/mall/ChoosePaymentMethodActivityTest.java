package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.PurchaseOrderDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cashier: the order is made with the chosen way to pay, and stays unpaid until the provider's notice. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePaymentMethodActivityTest extends MallTest {

    @Test
    public void alipayOrderIsMadeAndPaidByTheNotice() throws Exception {
        loginByCode("13800000002");
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, payIntent("603", "M", false));
        tap(pay, R.id.bt_pay_order);
        // the Alipay stand-in answers cancelled: the order is left to pay, its detail opens
        Intent detail = next(pay, PurchaseOrderDetailActivity.class);
        Map<String, Object> order = server.store.get("orders", detail.getStringExtra("data_id"));
        assertEquals("STATUS_ORDER_WAIT_PAY", order.get("orderStatus"));
        assertEquals("PAY_ALIPAY", order.get("payMethod"));
        payNotice((String) order.get("orderNo"));
        assertEquals("STATUS_ORDER_WAIT_WRITE_OFF", order.get("orderStatus"));
    }

    @Test
    public void weChatPayNeedsTheWeChatApp() throws Exception {
        loginByCode("13800000002");
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, payIntent("603", "M", false));
        tap(pay, R.id.bt_we_chat_pay);
        tap(pay, R.id.bt_pay_order);
        assertEquals("未安装微信", toast());
        assertEquals("PAY_WECHAT_PAY", server.store.t("orders").get(0).get("payMethod"));
    }

    @Test
    public void anUnpaidOrderIsPaidLater() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_PAY");
        order.put("leftPayPrice", "129.00");
        PurchaseOrderDetailActivity detail = start(PurchaseOrderDetailActivity.class, new Intent().putExtra("data_id", (String) order.get("id")));
        tap(detail, R.id.bottom_right_bt);
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, next(detail, ChoosePaymentMethodActivity.class));
        tap(pay, R.id.bt_pay_order);
        assertEquals(order.get("id"), next(pay, PurchaseOrderDetailActivity.class).getStringExtra("data_id"));
        payNotice((String) order.get("orderNo"));
        assertEquals("STATUS_ORDER_WAIT_SHIP", order.get("orderStatus"));
    }
}
