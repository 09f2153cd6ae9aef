/*
 * Checks searching the mall with Robolectric. search types a keyword, taps the search button and
 * returns the intent the screen asked to start, or null when it started none. Each test then
 * builds SearchResultActivity, either from that intent or from its own extras, and looks for
 * product names or prices among the screen's texts. The keyword travels as the data_ extra, and
 * data_type is type_mall for products and type_activity for offline activities.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchResultActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Searching the mall from its tab: a keyword lists the matching products, and is kept as a past search. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends MallTest {

    private static Intent search(SearchActivity screen, String keyword) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        tap(screen, R.id.bt_search);
        // getNextStartedActivity also removes the intent from Robolectric's queue, so a later call
        // in the same test does not see it again.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aKeywordListsTheMatchingProducts() throws Exception {
        SearchActivity screen = start(SearchActivity.class, new Intent().putExtra("data_type", "type_mall"));
        // The single character must match both expected product names, since each of them contains
        // it.
        Intent found = search(screen, "电");
        assertEquals(SearchResultActivity.class.getName(), found.getComponent().getClassName());
        SearchResultActivity results = start(SearchResultActivity.class, found);
        assertTrue(texts(results).containsAll(java.util.Arrays.asList("智能电饭煲", "电热水壶")));
        tapRow(results, "电热水壶");
        assertEquals("604", next(results, MallDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void anActivityFoundShowsItsPrice() throws Exception {
        GeoUtils.setGeoId("110105"); // where an offline activity is on
        // The result screen is built directly with the keyword in data_, bypassing the search
        // screen. The activity's price is expected with the ¥ sign and two decimals.
        SearchResultActivity results = start(SearchResultActivity.class, new Intent().putExtra("data_type", "type_activity").putExtra("data_", "火锅"));
        assertTrue(texts(results).containsAll(java.util.Arrays.asList("双人火锅套餐", "¥168.00")));
    }

    @Test
    public void aPastSearchIsOfferedAgain() throws Exception {
        // The first search runs on its own screen only so that it is stored. A fresh search screen
        // must then offer it as a row, and tapping that row must search the same keyword again.
        search(start(SearchActivity.class, new Intent().putExtra("data_type", "type_mall")), "T恤");
        SearchActivity again = start(SearchActivity.class, new Intent().putExtra("data_type", "type_mall"));
        tapRow(again, "T恤");
        Intent found = next(again, SearchResultActivity.class);
        assertEquals("T恤", found.getStringExtra("data_"));
        assertTrue(texts(start(SearchResultActivity.class, found)).contains("纯棉T恤"));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        SearchActivity screen = start(SearchActivity.class, new Intent().putExtra("data_type", "type_mall"));
        // A keyword made only of spaces counts as empty: no activity is started and the prompt
        // toast is shown.
        assertNull(search(screen, "  "));
        assertEquals("请输入搜索内容", toast());
    }
}
