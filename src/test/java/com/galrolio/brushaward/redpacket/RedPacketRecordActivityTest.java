/*
 * Tests the balance log screen. It must show the total passed in its intent and list the change
 * from one packet opened just before the screen starts.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketRecordActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The red packet balance's log (a screen that no other screen opens: started with the total it shows). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordActivityTest extends RedPacketBase {

    @Test
    public void listsTheBalanceChanges() throws Exception {
        login("13800000001", "123456");
        RedPacketEntity opened = open(packet("记录里的红包", "RPPRT_ONE_KM", "1.00", 2));
        RedPacketRecordActivity activity = Robolectric.buildActivity(RedPacketRecordActivity.class,
                new Intent().putExtra("data_", "¥12.50")).setup().get();
        settle();
        // The total is the intent's display string, shown as given.
        assertTrue(texts(activity).contains("¥12.50"));
        // rowWith matches a whole text view's string, so one text view in the row must show
        // exactly the plus sign and the amount in the store's money form.
        assertNotNull(rowWith((RecyclerView) activity.findViewById(R.id.recycler_view), "+" + money(String.valueOf(opened.rewardAmount))));
    }
}
