/*
 * Exercises the order list for user 13800000001. Each test creates one order in a given status,
 * starts PurchaseRecordListActivity, switches to delivery orders with delivery_order_bt and then
 * works on the list's first row, which is taken to be that newest order. Buttons inside a row are
 * reached through findViewHolderForAdapterPosition(0), so the row must already be laid out. The
 * status filter is checked by reading the adapter's data directly, covering every entity it holds
 * and not only the visible ones.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.PurchaseOrderDetailActivity;
import com.galrolio.brushaward.activity.PurchaseRecordListActivity;
import com.galrolio.brushaward.adapter.PurchaseRecordAdapter;
import com.galrolio.brushaward.entity.PurchaseRecordDetailEntity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's orders, by pick-up or delivery and by state; a row opens its order, its buttons act on it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRecordListActivityTest extends MallTest {

    private static RecyclerView list(PurchaseRecordListActivity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** The button of the list's first row (the newest order). */
    private static void tapFirst(PurchaseRecordListActivity screen, int button) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, and then this
        // line throws instead of clicking.
        list(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        settle();
    }

    @Test
    public void listsDeliveryOrdersByStateAndOpensOne() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_SHIP");
        PurchaseRecordListActivity screen = start(PurchaseRecordListActivity.class, new Intent());
        // The new order is expected to appear under the delivery orders, so this tab is chosen
        // before any check.
        tap(screen, R.id.delivery_order_bt);
        assertTrue(texts(screen).contains("负离子吹风机"));
        // delivery_padding_sent filters the list to WAIT_SHIP orders, which the loop below checks
        // for every entity in the adapter.
        tap(screen, R.id.delivery_padding_sent);
        @SuppressWarnings("unchecked")
        List<PurchaseRecordDetailEntity> shown = ((PurchaseRecordAdapter) list(screen).getAdapter()).getData();
        // The order just created comes first, which is how tapFirst can rely on row 0 being the
        // newest order.
        assertEquals(order.get("id"), shown.get(0).id);
        for (PurchaseRecordDetailEntity each : shown) {
            assertEquals("STATUS_ORDER_WAIT_SHIP", each.orderStatus);
        }
        // A tap on the row itself, not on one of its buttons, opens the order detail.
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(order.get("id"), next(screen, PurchaseOrderDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void confirmsReceiptInTheList() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_SHIPPED");
        PurchaseRecordListActivity screen = start(PurchaseRecordListActivity.class, new Intent());
        tap(screen, R.id.delivery_order_bt);
        tapFirst(screen, R.id.confirm_receive_bt);
        tapDialog("确认收货");
        assertEquals("STATUS_ORDER_WAIT_REVIEW", order.get("orderStatus"));
        View row = list(screen).findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is fetched again after confirming, and its status text must read 交易成功 without the
        // screen being reopened.
        assertEquals("交易成功", ((android.widget.TextView) row.findViewById(R.id.item_status_text)).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheList() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_PAY");
        PurchaseRecordListActivity screen = start(PurchaseRecordListActivity.class, new Intent());
        tap(screen, R.id.delivery_order_bt);
        tapFirst(screen, R.id.immediately_pay_bt);
        Intent pay = next(screen, ChoosePaymentMethodActivity.class);
        // Paying from the list passes the order id as data_id, whereas the detail screen passes
        // the remaining amount as data_1.
        assertEquals(order.get("id"), pay.getStringExtra("data_id"));
        assertTrue(pay.getBooleanExtra("isFromOrder", false));
    }
}
