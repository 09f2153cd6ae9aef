/*
 * Opens the logistics screen for the seeded order 1101 and checks that the track steps and the
 * waybill number are shown.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.activity.LogisticsInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parcel of an order: courier, number and each step of its way. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInformationActivityTest extends MallTest {

    @Test
    public void showsTheParcelsTrack() throws Exception {
        login("13800000001", "123456");
        LogisticsInformationActivity screen = start(LogisticsInformationActivity.class, new Intent().putExtra("data_id", "1101"));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("快件已到达北京东城营业点", "商家已发货")));
        // The number is searched in the string form of all texts, so it may sit inside a longer
        // text rather than fill a view alone.
        assertTrue(texts(screen).toString().contains("SF1000000001"));
    }
}
