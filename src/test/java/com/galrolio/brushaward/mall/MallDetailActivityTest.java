/*
 * Drives the mall product screen for a logged-in user. choose taps buy and returns the
 * specification popup, tapping one item if one is named; the tests confirm with sure_bt and check
 * what follows: the order screen started with a preview, or a toast and nothing started when no
 * color or a sold-out one is chosen. The collect button is checked against relation rows in the
 * backend store.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CommitOrderActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall product screen: its detail, collect, choose a specification and order it. */
@RunWith(RobolectricTestRunner.class)
public class MallDetailActivityTest extends MallTest {

    private static MallDetailActivity open(String id) throws InterruptedException {
        return start(MallDetailActivity.class, new Intent().putExtra("data_id", id));
    }

    /** The specification popup after the buy button, with the item of that name chosen. */
    private static View choose(MallDetailActivity detail, String item) throws InterruptedException {
        tap(detail, R.id.purchase_bt);
        View content = popup();
        // A null item leaves the popup with nothing chosen, for the test of the missing choice.
        if (item != null) {
            text(content, item).performClick();
            // settle lets the popup take the choice before the caller confirms it.
            settle();
        }
        return content;
    }

    @Test
    public void choosesASpecificationAndPreviewsTheOrder() throws Exception {
        login("13800000001", "123456");
        MallDetailActivity detail = open("601");
        assertTrue(texts(detail).contains("智能电饭煲"));
        View popup = choose(detail, "白色");
        popup.findViewById(R.id.sure_bt).performClick();
        settle();
        Intent order = next(detail, CommitOrderActivity.class);
        // choose_delivery_from must be the value the product screen sends, 1005.
        assertEquals(1005, order.getIntExtra("choose_delivery_from", 0));
        OrderPreviewResultEntity preview = (OrderPreviewResultEntity) order.getSerializableExtra("data_");
        // The preview's total, 279.00 for the white one, comes from the backend in the intent, not
        // from the screen.
        assertEquals("279.00", preview.totalPrice);
    }

    @Test
    public void specificationMustBeChosenBeforeTheOrder() throws Exception {
        login("13800000001", "123456");
        MallDetailActivity detail = open("601");
        choose(detail, null).findViewById(R.id.sure_bt).performClick();
        settle();
        // Without a color chosen, confirming toasts which feature is missing.
        assertEquals("请选择颜色", toast());
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void soldOutSpecificationIsNotOrdered() throws Exception {
        login("13800000001", "123456");
        MallDetailActivity detail = open("601");
        // 红色 can be chosen in the popup; it is refused only on confirm, for lack of stock.
        choose(detail, "红色").findViewById(R.id.sure_bt).performClick();
        settle();
        assertEquals("库存不足", toast());
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void collectsAndUncollectsTheProduct() throws Exception {
        login("13800000001", "123456");
        MallDetailActivity detail = open("603");
        tap(detail, R.id.collect_bt);
        assertTrue(detail.findViewById(R.id.collect_bt).isSelected());
        // Collecting adds a relation row whose targetId is the product id, and a second tap
        // removes that row.
        assertNotNull(server.store.find("relations", "targetId", "603"));
        tap(detail, R.id.collect_bt);
        assertNull(server.store.find("relations", "targetId", "603"));
    }
}
