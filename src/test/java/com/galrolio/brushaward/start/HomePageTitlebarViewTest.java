/*
 * Opens MainActivity, drains the activities its first start launched and finds the title bar
 * inside the attached HomePageFragment. Each test then taps one bar button and checks the intent
 * started, the permission asked or the city text. titleBar() also sets main, so each test calls it
 * before using next() or started() on main.
 */
package com.galrolio.brushaward.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.QRCodeScanActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.fragment.HomePageFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The home tab's title bar: search, the city and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTitlebarViewTest extends StartTest {

    private MainActivity main;

    private View titleBar() throws InterruptedException {
        main = Robolectric.setupActivity(MainActivity.class);
        settle();
        while (next(main) != null) ; // the first start asks for a city
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return f.getView().findViewById(R.id.title_bar_view);
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void theSearchBarOpensTheSearchForPrizes() throws Exception {
        titleBar().findViewById(R.id.bt_search_bar).performClick();
        Intent search = next(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search is expected to start in the prize-sending mode, given by the data_type extra.
        assertEquals("type_send_prize", search.getStringExtra("data_type"));
    }

    @Test
    public void theCityPickedOnTheCityScreenIsShown() throws Exception {
        View bar = titleBar();
        assertEquals("北京市", ((TextView) bar.findViewById(R.id.tx_search_city)).getText().toString());
        bar.findViewById(R.id.bt_search_city).performClick();
        // The city screen is started for a result, and the same intent is handed back with the
        // result below.
        Intent pick = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SearchCityActivity.class.getName(), pick.getComponent().getClassName());

        GeoUtils.setLocationCity("朝阳区"); // what the city screen stores before it returns
        // The result carries no data; the bar is expected to read the city GeoUtils now holds and
        // show it at once.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("朝阳区", ((TextView) bar.findViewById(R.id.tx_search_city)).getText().toString());
    }

    @Test
    public void theScannerAsksForTheCameraFirst() throws Exception {
        View bar = titleBar();
        bar.findViewById(R.id.bt_scan).performClick();
        // Without the camera permission the tap starts no screen, only a permission request, which
        // started() skips, so it reports null.
        assertNull(started(main));
        String[] asked = Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));

        // Once the permission is granted, the same tap is expected to open the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bar.findViewById(R.id.bt_scan).performClick();
        assertEquals(QRCodeScanActivity.class.getName(), started(main));
    }
}
