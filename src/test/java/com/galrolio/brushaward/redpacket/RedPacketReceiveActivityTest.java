/*
 * Tests the receivers screen. After the logged-in user opens a stored two-share packet, the screen
 * is started with the open answer, and its list must show a row with the reward amount and a row
 * with the receiver's name.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketReceiveActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who received a red packet, and how much each got. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketReceiveActivityTest extends RedPacketBase {

    @Test
    public void listsEachReceiverWithTheAmount() throws Exception {
        String id = packet("领取名单的红包", "RPPRT_ONE_KM", "1.00", 2);
        login("13800000001", "123456");
        RedPacketEntity opened = open(id);
        RedPacketReceiveActivity activity = Robolectric.buildActivity(RedPacketReceiveActivity.class,
                new Intent().putExtra("data_", opened)).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The amount is the double's own string plus the unit, not the money form used on other
        // screens, so a reward of 0.5 is looked for as "0.5元".
        assertNotNull(rowWith(list, opened.rewardAmount + "元"));
        assertNotNull(rowWith(list, "刷奖达人"));
    }
}
