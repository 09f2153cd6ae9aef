/*
 * Logs in as 13800000001 and drives GoldExchangeActivity by typing into et_gold_amount and
 * pressing bt_exchange. Afterwards it checks the gold and redEnv fields of user 10001 on the
 * server. Balances are read before each exchange and compared by difference, so the tests do not
 * depend on the seeded amounts.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.GoldExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Gold coins exchanged into the red packet balance. */
@RunWith(RobolectricTestRunner.class)
public class GoldExchangeActivityTest extends RedPacketBase {

    private GoldExchangeActivity activity;

    private void start() throws Exception {
        login("13800000001", "123456");
        activity = Robolectric.buildActivity(GoldExchangeActivity.class).setup().get();
        settle();
    }

    private void exchange(String amount) throws Exception {
        ((EditText) activity.findViewById(R.id.et_gold_amount)).setText(amount);
        activity.findViewById(R.id.bt_exchange).performClick();
        settle();
    }

    private long gold() {
        // String.valueOf accepts the stored gold whether it is a number or text, so Long.parseLong
        // gets a string either way.
        return Long.parseLong(String.valueOf(user("10001").get("gold")));
    }

    @Test
    public void exchangingGoldRaisesTheRedPacketBalance() throws Exception {
        start();
        long gold = gold();
        BigDecimal red = money(user("10001").get("redEnv"));
        assertTrue(texts(activity).contains("金币余额：" + gold));
        ((EditText) activity.findViewById(R.id.et_gold_amount)).setText("50");
        // Typing alone, before exchange is pressed, already shows the preview: 50 coins give 0.50
        // yuan, a rate of 100 coins to one yuan.
        assertTrue(texts(activity).contains("可得红包0.50元"));
        exchange("50");
        assertEquals(gold - 50, gold());
        // assertEquals on BigDecimal also compares scale, so money() must give the old balance
        // plus 0.50 with the same scale.
        assertEquals(red.add(new BigDecimal("0.50")), money(user("10001").get("redEnv")));
        assertTrue(texts(activity).contains("金币余额：" + (gold - 50)));
    }

    @Test
    public void noneOrMoreThanTheBalanceIsRefused() throws Exception {
        start();
        long gold = gold();
        exchange("");
        assertEquals("请输入要兑换的金币数", toast());
        // One more than the balance is the smallest amount that must be refused, and the gold
        // stays unchanged after both refusals.
        exchange(String.valueOf(gold + 1));
        assertEquals("金币余额不足", toast());
        assertEquals(gold, gold());
    }
}
