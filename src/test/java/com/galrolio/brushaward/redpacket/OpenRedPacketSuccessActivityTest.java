/*
 * Starts OpenRedPacketSuccessActivity directly with Robolectric, once with a RedPacketEntity under
 * data_ and once with only is_ok set to true. It checks the texts each intent makes the screen
 * show. No login is done, so both cases rest on the intent alone.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.activity.OpenRedPacketSuccessActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What an opened red packet gave (a screen that no other screen opens: started with the packet it shows). */
@RunWith(RobolectricTestRunner.class)
public class OpenRedPacketSuccessActivityTest extends RedPacketBase {

    @Test
    public void showsThePacketsPriceAndSlogan() throws Exception {
        RedPacketEntity packet = new RedPacketEntity();
        packet.price = "0.50";
        packet.companyDesc = "正品数码";
        OpenRedPacketSuccessActivity activity = Robolectric.buildActivity(OpenRedPacketSuccessActivity.class,
                new Intent().putExtra("data_", packet)).setup().get();
        settle();
        // The price is shown with a ¥ prefix, so the packet's 0.50 appears as ¥0.50, next to its
        // companyDesc.
        assertTrue(texts(activity).contains("¥0.50"));
        assertTrue(texts(activity).contains("正品数码"));
    }

    @Test
    public void noChanceLeftTodaySaysSo() throws Exception {
        OpenRedPacketSuccessActivity activity = Robolectric.buildActivity(OpenRedPacketSuccessActivity.class,
                new Intent().putExtra("is_ok", true)).setup().get();
        settle();
        // With is_ok true and no packet, the screen shows the message that today's chances to open
        // a red packet are used up.
        assertTrue(texts(activity).contains("今天的开红包机会已经用完，请您明天再来吧！"));
    }
}
