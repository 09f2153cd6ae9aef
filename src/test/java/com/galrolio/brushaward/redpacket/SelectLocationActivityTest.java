/*
 * Tests the place picker used when publishing. It starts at the device place set by the base
 * class, lets a county be chosen through three successive popup lists, and lets tabs choose the
 * range. chosen confirms the choice and reads the entity returned as the activity result.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.SelectLocationActivity;
import com.galrolio.brushaward.entity.RedPacketIssueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Where a red packet is published and how far it reaches. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest extends RedPacketBase {

    private SelectLocationActivity activity;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        settle();
    }

    private RedPacketIssueEntity chosen() {
        tap(activity, R.id.bt_sure);
        // The result code is checked first, so a pick that did not finish fails here rather than
        // later on a null entity.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        return (RedPacketIssueEntity) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("data_");
    }

    @Test
    public void aCountyChosenOnThePickerIsReturnedWithItsCentre() throws Exception {
        start();
        // The starting county name comes from the place set by placeTheDevice before each test.
        assertTrue(texts(activity).contains("西湖区"));
        tap(activity, R.id.bt_select_location);
        settle();
        // Each level opens a popup of its own, and popups lists the newest first, so the city list
        // is searched before the province list it covers.
        tapInPopup(activity, "浙江省");
        settle();
        tapInPopup(activity, "杭州市");
        settle();
        tapInPopup(activity, "上城区");
        settle();
        RedPacketIssueEntity place = chosen();
        // Picking a county on the list leaves the default range and changes only the county and
        // its coordinates.
        assertEquals("RPPRT_ONE_KM", place.publishRangeType);
        assertEquals("330102", place.countyGeoId);
        assertEquals(30.242404, Double.parseDouble(place.lat), 1e-6);
        assertEquals(120.169312, Double.parseDouble(place.lng), 1e-6);
    }

    @Test
    public void theRangeTabsChooseHowFarItReaches() throws Exception {
        start();
        tap(activity, R.id.bt_city);
        RedPacketIssueEntity place = chosen();
        // The city tab changes only the range; the county and coordinates stay those of the device
        // place.
        assertEquals("RPPRT_CITYWIDE", place.publishRangeType);
        assertEquals(COUNTY, place.countyGeoId);
        assertEquals(Double.parseDouble(LAT), Double.parseDouble(place.lat), 1e-6);
    }
}
