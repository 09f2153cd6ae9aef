/*
 * Checks the followed-shops screen against the test server's store. Each test first makes a
 * follower by tapping the follow button on the pages of shops 401 and 402, then starts
 * MyAttentionActivity so that it loads both shops. One test taps a row and reads the started
 * ShopDetailActivity's data_id. The other two enter edit mode with tx_right, choose rows, press
 * sure_bt and count the user's rows in relations.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MyAttentionActivity;
import com.galrolio.brushaward.activity.ShopDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shops the user follows: a row opens its shop; in edit mode the chosen ones are unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest extends MallTest {

    /** A new user who followed both shops from their pages. */
    private static Map<String, Object> follower() throws InterruptedException {
        Map<String, Object> user = newUser();
        for (String shop : new String[]{"401", "402"}) {
            // Each pass opens a new ShopDetailActivity for one shop and taps its follow button
            // once, which leaves the new user with two relations.
            tap(start(ShopDetailActivity.class, new Intent().putExtra("data_id", shop)), R.id.pay_attention_bt);
        }
        return user;
    }

    @Test
    public void listsTheFollowedShopsAndOpensOne() throws Exception {
        follower();
        // Started only after follower(), so its first load already holds both shops.
        MyAttentionActivity screen = start(MyAttentionActivity.class, new Intent());
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("星光数码店", "味道小馆")));
        tapRow(screen, "味道小馆");
        assertEquals("402", next(screen, ShopDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void unfollowsTheChosenShops() throws Exception {
        Map<String, Object> user = follower();
        MyAttentionActivity screen = start(MyAttentionActivity.class, new Intent());
        // tx_right switches the list into edit mode, where a row tap chooses the shop instead of
        // opening it.
        tap(screen, R.id.tx_right);
        tapRow(screen, "味道小馆");
        tap(screen, R.id.sure_bt);
        // Only the relation to shop 401 should remain, so the count drops from 2 to 1.
        assertEquals(1, server.store.where("relations", "userId", user.get("id")).size());
        assertFalse(texts(screen).contains("味道小馆"));
        assertTrue(texts(screen).contains("星光数码店"));
    }

    @Test
    public void unfollowingNeedsAChosenShop() throws Exception {
        Map<String, Object> user = follower();
        MyAttentionActivity screen = start(MyAttentionActivity.class, new Intent());
        tap(screen, R.id.tx_right);
        tap(screen, R.id.sure_bt);
        // With nothing chosen, sure_bt only shows this toast and the count stays at 2.
        assertEquals("请选择要取消关注的店铺", toast());
        assertEquals(2, server.store.where("relations", "userId", user.get("id")).size());
    }
}
