/*
 * Drives the post-issuing screen through picking two gallery pictures, then browses the second
 * one, deletes it and checks that the issuing screen's photo grid shrinks. The steps must run in
 * this order. The grid's first cell opens a popup, and that popup's second row starts picking.
 * Only after pickPictures does the grid hold pictures that can be browsed.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BrowserInterPicActivity;
import com.galrolio.brushaward.activity.IssueDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Browsing the pictures picked for a post, and deleting one of them. */
@RunWith(RobolectricTestRunner.class)
public class BrowserInterPicActivityTest extends SocialTest {

    @Test
    public void deletedPictureLeavesThePost() throws Exception {
        login("13800000001", "123456");
        gallery(2);
        IssueDynamicActivity issue = Robolectric.buildActivity(IssueDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueDynamicActivity.class)).setup().get();
        RecyclerView photos = issue.findViewById(R.id.recycler_view);
        row(photos, 0).performClick();
        RecyclerView choices = Shadows.shadowOf(issue.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        row(choices, 1).performClick();
        pickPictures(issue, 2);

        // Row 1 is the second picked picture, so the indicator reads position over count as "2/2".
        row(photos, 1).performClick();
        Intent browse = next(issue, BrowserInterPicActivity.class);
        BrowserInterPicActivity browser = Robolectric.buildActivity(BrowserInterPicActivity.class, browse).setup().get();
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.photo_indicator)).getText().toString());
        browser.findViewById(R.id.delete_bt).performClick();
        // With one picture left, both the position and the count drop, giving "1/1" rather than
        // "1/2".
        assertEquals("1/1", ((TextView) browser.findViewById(R.id.photo_indicator)).getText().toString());
        browser.findViewById(R.id.photo_select_done).performClick();
        // The issuing screen learns of the deletion only once the browser's result is handed back
        // to it. Before that, the grid would still hold three cells.
        returnResult(issue, browse, browser);
        assertEquals(2, photos.getAdapter().getItemCount()); // one picture and the add cell
    }
}
