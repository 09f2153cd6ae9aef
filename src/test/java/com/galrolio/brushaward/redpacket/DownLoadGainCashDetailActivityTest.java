/*
 * Starts DownLoadGainCashDetailActivity for task 1402 after logging in, and taps bt_gain_cash in
 * two states. When every markeParts row for 1402 is removed, the task is not yet done and the tap
 * starts an ACTION_VIEW intent for the app's apk. After join("1402") the task shows as done, and
 * the tap opens WithdrawalActivity with the APP_WITHDRAWAL_MIN_AMOUNT type.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DownLoadGainCashDetailActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** A download task: its app, steps and reward; making money opens the app's download, an earned one the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadGainCashDetailActivityTest extends RedPacketBase {

    private DownLoadGainCashDetailActivity start() throws Exception {
        // The activity is created here with data_id 1402, so login and any change to the store
        // must come before start().
        DownLoadGainCashDetailActivity activity = Robolectric.buildActivity(DownLoadGainCashDetailActivity.class,
                new Intent().putExtra("data_id", "1402")).setup().get();
        settle();
        return activity;
    }

    @Test
    public void makingMoneyOpensTheAppsDownload() throws Exception {
        login("13800000001", "123456");
        // Removing every participation row for 1402 puts the task in its not-done state, whatever
        // the store was seeded with.
        server.store.t("markeParts").removeIf(x -> "1402".equals(x.get("markeId")));
        DownLoadGainCashDetailActivity activity = start();
        assertTrue(texts(activity).containsAll(List.of("好友App", "下载并打开App", "去完成", "立即赚钱")));
        tap(activity, R.id.bt_gain_cash);
        Intent download = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Only the end of the link is checked, so the host of the download address may differ.
        assertTrue(download.getDataString().endsWith("/files/seed/friend.apk"));
    }

    @Test
    public void anEarnedTaskGoesToTheCoinWithdrawal() throws Exception {
        login("13800000001", "123456");
        join("1402");
        DownLoadGainCashDetailActivity activity = start();
        assertTrue(texts(activity).containsAll(List.of("已完成", "去提现")));
        tap(activity, R.id.bt_gain_cash);
        Intent withdraw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        // A finished task goes to withdrawal with the same type extra that the task record list
        // uses.
        assertEquals("APP_WITHDRAWAL_MIN_AMOUNT", withdraw.getStringExtra("type"));
    }
}
