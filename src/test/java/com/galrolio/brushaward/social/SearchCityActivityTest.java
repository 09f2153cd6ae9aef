/*
 * Covers the city picker that the main window opens on its first start. firstStart() builds the
 * main window, then builds the picker from the intent it started. pick() finds a row by county
 * name and taps it, and picked() reads the result the picker set. Each test checks the returned
 * SearchCityEntity and the geo values that GeoUtils keeps, including the first-start flag. A
 * location given as a system property feeds the located row, and it is cleared after every test.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Picking the city: on the first start, from the list, by search, or the located one. */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest extends SocialTest {

    /**
     * Runs after every test, including those that never set the property, so a located city cannot
     * carry over into the next test.
     */
    @After
    public void noLocation() {
        System.clearProperty("amap.location");
    }

    /** The city picker that the first start of the main window opens. */
    private static SearchCityActivity firstStart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        SearchCityActivity activity = Robolectric.buildActivity(SearchCityActivity.class, next(main, SearchCityActivity.class)).setup().get();
        settle();
        return activity;
    }

    /** Taps the list row of the county. */
    private static void pick(SearchCityActivity activity, String county) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Starts at position 2 to skip the located-city row and the history row at the head of the
        // list. Section-letter rows have no city-name view, so the check below skips them.
        for (int i = 2; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row.findViewById(R.id.tx_city_name) != null && texts(row).contains(county)) {
                row.findViewById(R.id.root_view).performClick();
                return;
            }
        }
        // Failing here keeps a missing county from passing as a tap that did nothing.
        throw new AssertionError("no " + county);
    }

    private static SearchCityEntity picked(Activity activity) {
        // The picker must have finished with RESULT_OK before its data_ extra is read.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        return (SearchCityEntity) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("data_");
    }

    @Test
    public void firstStartPicksACityFromTheList() throws Exception {
        SearchCityActivity activity = firstStart();
        // The title, the section letters and the counties all show as texts; containsAll does not
        // check their order.
        assertTrue(texts(activity).containsAll(java.util.List.of("选择城市", "C", "朝阳区", "D", "东城区")));
        pick(activity, "朝阳区");
        assertEquals("朝阳区", picked(activity).countyName);
        assertEquals("110105", GeoUtils.getGeoId());
        assertEquals("朝阳区", GeoUtils.getLocationCity());
        assertFalse(GeoUtils.getIsFirstSelectGeoid()); // not asked again
    }

    @Test
    public void searchFindsByPinyinOrName() throws Exception {
        SearchCityActivity activity = firstStart();
        ((EditText) activity.findViewById(R.id.edit_search)).setText("nanshan");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount()); // the located city, the history, one result
        ((EditText) activity.findViewById(R.id.edit_search)).setText("武侯");
        // Searching by name narrows the list, so pick() finds 武侯区 among the rows after the two
        // heading rows.
        pick(activity, "武侯区");
        assertEquals("510107", GeoUtils.getGeoId());
        assertEquals("104.043235,30.641982", picked(activity).lnglat);
    }

    @Test
    public void locatedCityIsOffered() throws Exception {
        // Two coordinates, a street and a number as one comma-separated value; the picker shows
        // the county for that point in its first row.
        System.setProperty("amap.location", "30.2592,120.1304,文三路,1号");
        SearchCityActivity activity = firstStart();
        // Row 0 is the located city, and its text view is the part that is tapped.
        TextView located = row(activity.findViewById(R.id.recycler_view), 0).findViewById(R.id.tx_current_city);
        assertEquals("西湖区", located.getText().toString());
        located.performClick();
        assertEquals("330106", GeoUtils.getGeoId());
    }
}
