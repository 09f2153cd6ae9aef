/*
 * Tests the prize-location screen opened with shop extras: the title, address and phone must show,
 * and the map must carry a marker titled with the place. Navigation is tried twice in one test.
 * First no map app is registered and a toast is expected. Then the package manager shadow gets a
 * launchable activity for the app's package, and the next tap must start an intent for that
 * package carrying the destination. Both tests share open, so they see the same place.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.amap.api.maps.MapView;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CustomLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Where to collect a prize: the place on the map, its phone, navigation by an installed map app. */
@RunWith(RobolectricTestRunner.class)
public class CustomLocationActivityTest extends SocialTest {

    /** Opens the place as the prize detail's address does. */
    private static CustomLocationActivity open() {
        // Plain and Baidu coordinates are both passed. The navigation intent is checked only
        // against the plain pair, 39.914 and 116.41.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomLocationActivity.class)
                .putExtra("shop_title", "领奖地点").putExtra("shop_address", "北京市东城区王府井大街1号").putExtra("shop_phone", "010-60000001")
                .putExtra("shop_location_lat", 39.914).putExtra("shop_location_lng", 116.41)
                .putExtra("shop_baidu_location_lat", 39.92).putExtra("shop_baidu_location_lng", 116.42);
        return Robolectric.buildActivity(CustomLocationActivity.class, intent).setup().get();
    }

    @Test
    public void placeIsShownAndNavigatedTo() throws Exception {
        CustomLocationActivity activity = open();
        assertTrue(texts(activity).containsAll(java.util.List.of("领奖地点", "北京市东城区王府井大街1号", "010-60000001")));
        MapView map = activity.findViewById(R.id.map_view);
        assertEquals("领奖地点", map.getMap().getMapScreenMarkers().get(0).getTitle());

        activity.findViewById(R.id.navi_gaode).performClick();
        assertEquals("您还没有安装高德地图", toast());
        // The activity and a MAIN/LAUNCHER intent filter for it are both registered, so the
        // package looks installed as a launchable app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.SplashActivity"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.SplashActivity"), launchFilter());
        activity.findViewById(R.id.navi_gaode).performClick();
        Intent navigation = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        // dlat and dlon must come from shop_location_lat and shop_location_lng, not from the Baidu
        // pair.
        assertTrue(navigation.getDataString().contains("dlat=39.914&dlon=116.41"));
    }

    private static IntentFilter launchFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    @Test
    public void phoneOffersACall() throws Exception {
        CustomLocationActivity activity = open();
        // Tapping the phone opens a dialog whose text includes the number.
        activity.findViewById(R.id.shop_phone).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("010-60000001"));
    }
}
