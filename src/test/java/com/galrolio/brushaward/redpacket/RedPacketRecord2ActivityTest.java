/*
 * Tests the screen of received and published packets. The first test opens a packet and taps its
 * row, then expects the open screen to start with the same reward, marked as already taken, and
 * with no new credit. The second makes the logged-in user a stored packet's publisher and expects
 * its row only after the published tab is tapped.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.activity.RedPacketRecord2Activity;
import com.galrolio.brushaward.entity.RedPacketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;

/** The red packets I received and those I published. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecord2ActivityTest extends RedPacketBase {

    private RedPacketRecord2Activity activity;
    private RecyclerView list;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(RedPacketRecord2Activity.class, new Intent().putExtra("data_", "¥12.50")).setup().get();
        settle();
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void aReceivedPacketIsListedAndOpensWithoutCreditingAgain() throws Exception {
        login("13800000001", "123456");
        String id = packet("收到的红包", "RPPRT_ONE_KM", "1.00", 2);
        RedPacketEntity opened = open(id);
        start();
        // The balance is read after the screen starts, so a credit caused by tapping the row would
        // show as a difference.
        BigDecimal balance = money(user("10001").get("redEnv"));
        // Rows are found by the packet's content, which packet builds as the title followed by a
        // fixed suffix.
        rowWith(list, "收到的红包的内容").performClick();
        settle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketOpenActivity.class.getName(), next.getComponent().getClassName());
        RedPacketEntity again = (RedPacketEntity) next.getSerializableExtra("data_");
        // The backend must recognise the earlier open. The reward is compared within 0.001 because
        // rewardAmount is a double.
        assertTrue(again.alreadyParticipant);
        assertEquals(opened.rewardAmount, again.rewardAmount, 0.001);
        assertEquals(balance, money(user("10001").get("redEnv")));
    }

    @Test
    public void thePublishedTabListsMyPackets() throws Exception {
        login("13800000001", "123456");
        String id = packet("我发的红包", "RPPRT_NATIONAL", "1.00", 2);
        // The stored row is edited in place after creation so that user 10001, the logged-in user
        // in these tests, becomes its publisher.
        stored("redPackets", id).put("publisherId", "10001");
        start();
        assertNull(rowWith(list, "我发的红包的内容"));
        // tap idles the main looper so the click listener is enabled again, and settle then lets
        // the published list load.
        tap(activity, R.id.bt_mine_issue);
        settle();
        assertNotNull(rowWith(list, "我发的红包的内容"));
    }
}
