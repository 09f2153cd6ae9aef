/*
 * Logs in, joins task 1401 with join() and opens GainCashRecordActivity. It then finds the task's
 * row by its reward and by its title, and checks that the row's bt_gain_cash starts
 * WithdrawalActivity with the APP_WITHDRAWAL_MIN_AMOUNT type.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.GainCashRecordActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The cash tasks I did, and going to withdraw what they earned. */
@RunWith(RobolectricTestRunner.class)
public class GainCashRecordActivityTest extends RedPacketBase {

    @Test
    public void listsMyDoneTasksAndGoesToWithdraw() throws Exception {
        login("13800000001", "123456");
        join("1401");
        GainCashRecordActivity activity = Robolectric.buildActivity(GainCashRecordActivity.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The joined task's reward is shown in its row as ¥1.00.
        assertNotNull(rowWith(list, "¥1.00"));
        // The button is taken from inside the row found by the task's title, so the click acts on
        // that task.
        rowWith(list, "分享蓝牙耳机赚现金").findViewById(R.id.bt_gain_cash).performClick();
        Intent withdraw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("APP_WITHDRAWAL_MIN_AMOUNT", withdraw.getStringExtra("type"));
    }
}
