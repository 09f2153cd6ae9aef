/*
 * Tests the withdrawal screen for the two balance kinds, chosen by the type extra. withdraw
 * confirms, taps through the hint popup and types into the password field of the newest popup. No
 * further tap follows, so entering the password must be enough to send the request. The tests
 * check the success screen, the toast and unchanged balance on a wrong password, and a disabled
 * confirm button when the minimum is above the balance.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.activity.WithdrawalSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.Map;

/** Withdrawing the red packet or coin balance to the bound account, with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest extends RedPacketBase {

    private WithdrawalActivity activity;

    private void start(String type) throws Exception {
        activity = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("type", type)).setup().get();
        settle();
    }

    /** Confirms, goes on from the hint, and types the pay password. */
    private void withdraw(String password) throws Exception {
        tap(activity, R.id.bt_sure);
        tapInPopup(activity, "提现到支付宝账户");
        ((EditText) popups(activity).get(0).findViewById(R.id.password_text)).setText(password);
        settle();
    }

    @Test
    public void withdrawingTheRedPacketBalanceWithThePayPassword() throws Exception {
        login("13800000001", "123456");
        // A one-share packet, so its whole 5.00 is credited to this user before the balance is
        // read.
        open(packet("提现用的红包", "RPPRT_ONE_KM", "5.00", 1));
        BigDecimal balance = money(user("10001").get("redEnv"));
        start("APP_RED_WITHDRAWAL_MIN_AMOUNT");
        assertTrue(texts(activity).contains("张三"));
        withdraw("654321");
        Intent success = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The whole red packet balance is withdrawn, leaving zero at two decimal places.
        assertEquals(BigDecimal.ZERO.setScale(2), money(user("10001").get("redEnv")));
        WithdrawalSuccessActivity done = Robolectric.buildActivity(WithdrawalSuccessActivity.class, success).setup().get();
        assertTrue(texts(done).contains("支付宝账户： 张三"));
        // The success screen shows the earlier balance as a float, so 5.00 is expected as "5.0元".
        assertTrue(texts(done).contains(balance.floatValue() + "元"));
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        login("13800000001", "123456");
        open(packet("密码错误时的红包", "RPPRT_ONE_KM", "2.00", 1));
        BigDecimal balance = money(user("10001").get("redEnv"));
        start("APP_RED_WITHDRAWAL_MIN_AMOUNT");
        withdraw("111111");
        assertEquals("支付密码错误", toast());
        // A refused password starts no screen and leaves the balance as it was.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(balance, money(user("10001").get("redEnv")));
    }

    @Test
    public void aCoinBalanceBelowTheMinimumCannotBeWithdrawn() throws Exception {
        // The config row is changed in the shared store and restored in finally, so later tests
        // see the old minimum even if an assertion fails.
        Map<String, Object> min = server.store.find("config", "key", "APP_WITHDRAWAL_MIN_AMOUNT");
        Object before = min.get("value");
        min.put("value", "1000.00");
        try {
            login("13800000001", "123456");
            start("APP_WITHDRAWAL_MIN_AMOUNT");
            assertTrue(texts(activity).contains("刷奖币余额：" + money(user("10001").get("kjCoin")).floatValue()));
            // With a minimum of 1000.00 above the coin balance, the amount shows as not
            // withdrawable and the confirm button is disabled.
            assertTrue(texts(activity).contains("¥暂不可提"));
            assertFalse(activity.findViewById(R.id.bt_sure).isEnabled());
        } finally {
            min.put("value", before);
        }
    }
}
