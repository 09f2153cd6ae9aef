/*
 * Drives the cashier screen with an order made the way a buyer makes it: payIntent opens product
 * 603, chooses size M, commits it for pick-up and passes the resulting intent to start. Tapping
 * pay creates the order in the backend store with the chosen pay method and STATUS_ORDER_WAIT_PAY,
 * and only payNotice, which posts the provider's callback to the backend, moves it on. The WeChat
 * tests register a package named com.tencent.mm with the shadow package manager, then feed a
 * PayResp to WXPayEntryActivity through weChatAnswers to play WeChat's reply.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.activity.PurchaseOrderDetailActivity;
import com.galrolio.brushaward.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The cashier: the order is made with the chosen way to pay, and stays unpaid until the provider's notice. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePaymentMethodActivityTest extends MallTest {

    @Test
    public void alipayOrderIsMadeAndPaidByTheNotice() throws Exception {
        loginByCode("13800000002");
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, payIntent("603", "M", false));
        // No pay method is tapped and the order comes out as PAY_ALIPAY, so Alipay is the
        // preselected way to pay.
        tap(pay, R.id.bt_pay_order);
        // the Alipay stand-in answers cancelled: the order is left to pay, its detail opens
        Intent detail = next(pay, PurchaseOrderDetailActivity.class);
        // The order is looked up by the id the detail screen received; the map is the store's live
        // row, so the assertion after payNotice sees the change without reading it again.
        Map<String, Object> order = server.store.get("orders", detail.getStringExtra("data_id"));
        assertEquals("STATUS_ORDER_WAIT_PAY", order.get("orderStatus"));
        assertEquals("PAY_ALIPAY", order.get("payMethod"));
        payNotice((String) order.get("orderNo"));
        // A pick-up order, once paid, waits for write-off instead of shipping.
        assertEquals("STATUS_ORDER_WAIT_WRITE_OFF", order.get("orderStatus"));
    }

    @Test
    public void weChatPayNeedsTheWeChatApp() throws Exception {
        loginByCode("13800000002");
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, payIntent("603", "M", false));
        tap(pay, R.id.bt_we_chat_pay);
        tap(pay, R.id.bt_pay_order);
        // Without a com.tencent.mm package the app toasts instead of handing the payment to
        // WeChat.
        assertEquals("未安装微信", toast());
        // The order was still created, with the WeChat method, so the order is made before the app
        // check.
        assertEquals("PAY_WECHAT_PAY", server.store.t("orders").get(0).get("payMethod"));
    }

    /** A product bought with WeChat installed: the order is made and its payment sent to WeChat; the order. */
    private static Map<String, Object> payByWeChat() throws InterruptedException {
        // The package is registered after login and before the cashier opens, so the check on the
        // pay tap finds WeChat installed; the order returned is read as the first row of the
        // orders table.
        loginByCode("13800000002");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, payIntent("603", "M", false));
        tap(pay, R.id.bt_we_chat_pay);
        tap(pay, R.id.bt_pay_order);
        return server.store.t("orders").get(0);
    }

    @Test
    public void weChatPaidOrderOpensTheSuccessScreen() throws Exception {
        Map<String, Object> order = payByWeChat();
        // The notice arrives before WeChat's answer, so the success screen is reached with the
        // order already paid.
        payNotice((String) order.get("orderNo"));
        // A fresh PayResp keeps errCode at 0, the SDK's success code, which leads to
        // ParticipateSuccessActivity.
        WXPayEntryActivity answer = weChatAnswers(new PayResp(), WXPayEntryActivity.class);
        ParticipateSuccessActivity success = start(ParticipateSuccessActivity.class, next(answer, ParticipateSuccessActivity.class));
        assertTrue(texts(success).contains("购买成功"));
        assertEquals("STATUS_ORDER_WAIT_WRITE_OFF", order.get("orderStatus"));
    }

    @Test
    public void weChatCancelledOrderOpensItsDetailUnpaid() throws Exception {
        Map<String, Object> order = payByWeChat();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity answer = weChatAnswers(cancelled, WXPayEntryActivity.class);
        // On a cancel the entry screen opens the detail of the same order by its id, and with no
        // notice the order stays unpaid.
        assertEquals(order.get("id"), next(answer, PurchaseOrderDetailActivity.class).getStringExtra("data_id"));
        assertEquals("STATUS_ORDER_WAIT_PAY", order.get("orderStatus"));
    }

    @Test
    public void anUnpaidOrderIsPaidLater() throws Exception {
        login("13800000001", "123456");
        // A copy of the seeded order in the unpaid state, with an amount left to pay; its detail's
        // bottom right button leads to the cashier for it.
        Map<String, Object> order = order("STATUS_ORDER_WAIT_PAY");
        order.put("leftPayPrice", "129.00");
        PurchaseOrderDetailActivity detail = start(PurchaseOrderDetailActivity.class, new Intent().putExtra("data_id", (String) order.get("id")));
        tap(detail, R.id.bottom_right_bt);
        ChoosePaymentMethodActivity pay = start(ChoosePaymentMethodActivity.class, next(detail, ChoosePaymentMethodActivity.class));
        tap(pay, R.id.bt_pay_order);
        assertEquals(order.get("id"), next(pay, PurchaseOrderDetailActivity.class).getStringExtra("data_id"));
        payNotice((String) order.get("orderNo"));
        // This order goes to STATUS_ORDER_WAIT_SHIP once paid, unlike the pick-up orders above,
        // which wait for write-off.
        assertEquals("STATUS_ORDER_WAIT_SHIP", order.get("orderStatus"));
    }
}
