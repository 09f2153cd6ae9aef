/*
 * Joins task 1401 twice for user 13800000001 and checks that the second join leaves the kjCoin
 * balance as it was. It then checks that the coin log screen lists the task and that the server
 * holds exactly one capitalLogs entry with the task's title.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MyKuaiJiangCoinDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The coin (快奖币) log: what the cash tasks paid, once each. */
@RunWith(RobolectricTestRunner.class)
public class MyKuaiJiangCoinDetailActivityTest extends RedPacketBase {

    @Test
    public void aDoneTaskIsPaidInCoinsOnce() throws Exception {
        login("13800000001", "123456");
        join("1401");
        // The balance is read between the two joins, so any payment made by the repeat would show
        // as a difference.
        BigDecimal coins = money(user("10001").get("kjCoin"));
        join("1401");
        assertEquals(coins, money(user("10001").get("kjCoin")));
        MyKuaiJiangCoinDetailActivity activity = Robolectric.buildActivity(MyKuaiJiangCoinDetailActivity.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertNotNull(rowWith(list, "分享蓝牙耳机赚现金"));
        // The count is taken from the server's capitalLogs, not from the screen, so a second
        // payment record would fail here.
        assertEquals(1, server.store.where("capitalLogs", x -> "分享蓝牙耳机赚现金".equals(x.get("eventTypeText"))).size());
    }
}
