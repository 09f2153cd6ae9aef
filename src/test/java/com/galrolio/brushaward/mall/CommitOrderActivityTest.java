/*
 * Starts the order screen from orderIntent, which opens a product, chooses one item of its feature
 * and confirms, so the screen receives the preview the product screen made. Pick-up is preselected
 * and tvPickUp2 switches to delivery, which fills in the user's default address. Committing starts
 * the payment screen with delivery_type and the chosen address as extras, or toasts and starts
 * nothing when delivery has no address.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.CommitOrderActivity;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Filling in an order: the previewed price, pick-up or delivery to an address, then on to payment. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest extends MallTest {

    @Test
    public void deliveryToTheDefaultAddressGoesOnToPayment() throws Exception {
        login("13800000001", "123456");
        CommitOrderActivity order = start(CommitOrderActivity.class, orderIntent("601", "白色"));
        tap(order, R.id.tvPickUp2);
        // The default address of the logged-in user, consignee 张三, is shown as soon as delivery is
        // chosen.
        assertTrue(texts(order).contains("张三"));
        tap(order, R.id.commit_order);
        Intent pay = next(order, ChoosePaymentMethodActivity.class);
        assertEquals("SHIPMENT_TYPE_ONLINE", pay.getStringExtra("delivery_type"));
        // The payment screen gets that address entity, id 801, under result_choose_address.
        assertEquals("801", ((AddressDetailEntity) pay.getSerializableExtra("result_choose_address")).id);
    }

    @Test
    public void pickUpIsAtTheShop() throws Exception {
        login("13800000001", "123456");
        CommitOrderActivity order = start(CommitOrderActivity.class, orderIntent("603", "L"));
        // The shop's address is shown without any tap, because pick-up is the starting choice.
        assertTrue(texts(order).contains("北京市朝阳区建国路2号"));
        tap(order, R.id.commit_order);
        Intent pay = next(order, ChoosePaymentMethodActivity.class);
        assertEquals("SHIPMENT_TYPE_OFFLINE", pay.getStringExtra("delivery_type"));
        // For pick-up the address entity carries the shop's storeAddressId rather than a user
        // address id.
        assertEquals("502", ((AddressDetailEntity) pay.getSerializableExtra("result_choose_address")).storeAddressId);
    }

    @Test
    public void deliveryWithoutAnAddressIsRefused() throws Exception {
        newUser();
        // A new user has no address, so delivery has nothing to fill in.
        CommitOrderActivity order = start(CommitOrderActivity.class, orderIntent("602", "标准版"));
        tap(order, R.id.tvPickUp2);
        tap(order, R.id.commit_order);
        assertEquals("请选择地址", toast());
        // A null next activity proves that the refused commit started nothing.
        assertNull(Shadows.shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void coinsAreLeftOutOfThePriceWhenTurnedOff() throws Exception {
        // The coins are set on the stored user row after it is added; the order preview then reads
        // them from the backend.
        newUser().put("kjCoin", "20.00");
        CommitOrderActivity order = start(CommitOrderActivity.class, orderIntent("601", "白色"));
        // 279.00 less the user's 20.00 coins
        assertTrue(texts(order).contains("实付金额：¥259.00"));
        // Turning coins off brings the amount back to the full 279.00.
        tap(order, R.id.use_coin_bt);
        assertTrue(texts(order).contains("实付金额：¥279.00"));
        tap(order, R.id.commit_order);
        // getBooleanExtra defaults to true here, so a false can only come from the extra the order
        // screen set for not using coins.
        assertFalse(next(order, ChoosePaymentMethodActivity.class).getBooleanExtra("is_ok", true));
    }
}
