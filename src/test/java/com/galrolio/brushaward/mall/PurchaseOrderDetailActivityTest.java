/*
 * Drives the order-detail screen for user 13800000001 through each state that bottom_right_bt
 * serves. A shipped order is confirmed through a dialog, an unpaid one goes to
 * ChoosePaymentMethodActivity, and one waiting for review goes to CommentActivity. The parcel line
 * opens LogisticsInformationActivity. Each test creates an order in one status with order() and
 * opens the screen by its id; the assertions read orderStatus straight from the returned map,
 * which the tests treat as the server's own record.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.CommentActivity;
import com.galrolio.brushaward.activity.LogisticsInformationActivity;
import com.galrolio.brushaward.activity.PurchaseOrderDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One order: its state, parcel and price; confirm receipt, pay what is left, comment. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderDetailActivityTest extends MallTest {

    private static PurchaseOrderDetailActivity open(Map<String, Object> order) throws InterruptedException {
        // Only the id is passed as data_id, so the state, parcel and price the screen shows are
        // all loaded from it.
        return start(PurchaseOrderDetailActivity.class, new Intent().putExtra("data_id", (String) order.get("id")));
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_SHIPPED");
        PurchaseOrderDetailActivity detail = open(order);
        assertTrue(texts(detail).contains("已发货"));
        tap(detail, R.id.bottom_right_bt);
        tapDialog("确认收货");
        // Confirming moves the order from SHIPPED to WAIT_REVIEW, and the open screen then shows
        // 交易成功.
        assertEquals("STATUS_ORDER_WAIT_REVIEW", order.get("orderStatus"));
        assertTrue(texts(detail).contains("交易成功"));
    }

    @Test
    public void receiptOfAnOrderNotShippedIsRefused() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_SHIPPED");
        PurchaseOrderDetailActivity detail = open(order);
        // The status is changed after the screen has loaded, so the screen still offers
        // confirmation while the server now refuses it.
        order.put("orderStatus", "STATUS_ORDER_WAIT_SHIP");
        tap(detail, R.id.bottom_right_bt);
        tapDialog("确认收货");
        assertEquals("确认收货失败，请重试！", toast());
        // The refusal shows the retry toast and leaves the status at WAIT_SHIP.
        assertEquals("STATUS_ORDER_WAIT_SHIP", order.get("orderStatus"));
    }

    @Test
    public void theParcelOpensItsTrack() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_SHIPPED");
        PurchaseOrderDetailActivity detail = open(order);
        tap(detail, R.id.express_detail_msg);
        // The logistics page is given the same order id that the detail screen was opened with.
        assertEquals(order.get("id"), next(detail, LogisticsInformationActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void anUnpaidOrderGoesOnToPayment() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_PAY");
        // Set before open() so that the screen loads this amount; it is passed on as data_1
        // together with isFromOrder.
        order.put("leftPaymentAmount", "129.00");
        PurchaseOrderDetailActivity detail = open(order);
        tap(detail, R.id.bottom_right_bt);
        Intent pay = next(detail, ChoosePaymentMethodActivity.class);
        assertTrue(pay.getBooleanExtra("isFromOrder", false));
        assertEquals("129.00", pay.getStringExtra("data_1"));
    }

    @Test
    public void aReceivedOrderIsCommentedOn() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_REVIEW");
        PurchaseOrderDetailActivity detail = open(order);
        tap(detail, R.id.bottom_right_bt);
        assertEquals(order.get("id"), next(detail, CommentActivity.class).getStringExtra("data_id"));
    }
}
