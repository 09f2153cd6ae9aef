/*
 * Opens shop 401 as a new user and taps pay_attention_bt twice. After each tap it checks both the
 * server's relations and the button's text, showing that the one button turns following on and
 * then off.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ShopDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop: its card and prizes; the user follows it and stops following it. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest extends MallTest {

    @Test
    public void followsAndUnfollowsTheShop() throws Exception {
        Map<String, Object> user = newUser();
        ShopDetailActivity shop = start(ShopDetailActivity.class, new Intent().putExtra("data_id", "401"));
        assertTrue(texts(shop).containsAll(java.util.Arrays.asList("星光数码店", "蓝牙耳机", "关注")));
        tap(shop, R.id.pay_attention_bt);
        // Finding by userId is enough here because a new user has no other relations.
        assertNotNull(server.store.find("relations", "userId", user.get("id")));
        assertTrue(texts(shop).contains("已关注"));
        tap(shop, R.id.pay_attention_bt);
        assertNull(server.store.find("relations", "userId", user.get("id")));
        // The button reads 已关注 while the user follows the shop and goes back to 关注 after the
        // second tap.
        assertEquals("关注", ((android.widget.TextView) shop.findViewById(R.id.pay_attention_bt)).getText().toString());
    }
}
