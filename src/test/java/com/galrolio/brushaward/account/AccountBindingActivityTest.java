/*
 * Drives AccountBindingActivity against the server's store. open builds the screen in one of two
 * modes: plain, or with the "is_ok" extra that turns a row tap into a choice. tapRow lays the
 * RecyclerView out before clicking so that row views exist. In choose mode a tap returns the
 * account's PayAccountDetailEntity under "data_" with RESULT_OK. In plain mode a bound row leads
 * to an unbind dialog, and an unbound Alipay row to a binding that ends in "授权失败" when not
 * authorised. Tests that change accounts use a fresh user, so the seeded user's accounts stay as
 * the first test expects.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.AccountBindingActivity;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Store;

/** 账号绑定: the withdrawal accounts, chosen for a withdrawal, unbound, and Alipay's binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingActivityTest extends AccountScreens {

    /** Opened as MineFragment does, or with "is_ok" as WithdrawalActivity's change of account. */
    private static AccountBindingActivity open(boolean choose) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBindingActivity.class);
        if (choose) {
            // With "is_ok" set the screen acts as a picker: a row tap sets a result and finishes,
            // as the first test checks.
            intent.putExtra("is_ok", true);
        }
        AccountBindingActivity a = Robolectric.buildActivity(AccountBindingActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private static void tapRow(Activity a, int position) throws Exception {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Measuring and laying the list out at 1080x1920 creates its row views; before a layout
        // pass findViewHolderForAdapterPosition can return null and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the Alipay row, as the first test shows by getting back the Alipay account
        // after tapping it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    @Test
    public void choosesTheBoundAccountForAWithdrawal() throws Exception {
        login("13800000001", "123456");
        AccountBindingActivity a = open(true);
        // Both account kinds are listed: the seeded user's Alipay account as bound under its
        // holder's name, and WeChat as unbound with a link to bind it.
        assertTrue(texts(a).containsAll(List.of("支付宝账户", "张三", "已绑定", "微信账户", "未绑定", "去绑定")));
        tapRow(a, 0);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // The chosen account comes back serialized under "data_"; its accountId identifies the
        // seeded Alipay account.
        PayAccountDetailEntity chosen = (PayAccountDetailEntity) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("data_");
        assertEquals("zhangsan@example.com", chosen.accountId);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unbindsAnAccount() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        server.store.add("payAccounts", Store.row("userId", user.get("id"), "accountTypeCode", "ALI_PAY",
                "accountUserName", "李四", "accountId", "lisi@example.com", "bindState", true));
        login((String) user.get("phone"), "123456");
        AccountBindingActivity a = open(false);
        tapRow(a, 0);
        // In plain mode, tapping a bound account opens a dialog, and the account is only gone from
        // the store after its bt_right is clicked and settle has run.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        settle();
        assertTrue(server.store.where("payAccounts", "userId", user.get("id")).isEmpty());
        // With the single account removed, both rows show "未绑定", so the count is 2: one for Alipay
        // and one for WeChat.
        assertEquals(2, texts(a).stream().filter("未绑定"::equals).count());
    }

    @Test
    public void alipayBindingThatIsNotAuthorisedBindsNothing() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        login((String) user.get("phone"), "123456");
        AccountBindingActivity a = open(false);
        // A new user has no accounts, so row 0 is the unbound Alipay row, and tapping it starts
        // the Alipay binding.
        tapRow(a, 0);
        settle();
        assertEquals("授权失败", toast());
        assertTrue(server.store.where("payAccounts", "userId", user.get("id")).isEmpty());
    }
}
