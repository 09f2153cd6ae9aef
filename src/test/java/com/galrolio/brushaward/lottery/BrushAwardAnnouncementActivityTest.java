/*
 * Opens the announcement list, checks that a seeded announcement's title is shown, and clicks the
 * first row. The web page it starts receives, under data_, the announcement share prefix from
 * AppConstants followed by the row's id, 2001.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BrushAwardAnnouncementActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The announcements (刷奖公告) of the mine page, each opened as its web page. */
@RunWith(RobolectricTestRunner.class)
public class BrushAwardAnnouncementActivityTest extends LotteryTest {

    @Test
    public void listsTheAnnouncementsAndOpensOne() throws Exception {
        BrushAwardAnnouncementActivity list = Robolectric.buildActivity(BrushAwardAnnouncementActivity.class, new Intent()).setup().get();
        settle();
        // The list is laid out so that row 0 exists to be clicked.
        RecyclerView rows = layout(list.findViewById(R.id.recycler_view));
        assertTrue(texts(list).contains("星光数码店入驻刷奖"));

        row(rows, 0).performClick();
        // The URL is the prefix with the id appended, SHARE_BRUSH_AWARD_ANNOUNCEMENT + "2001",
        // with no separator added.
        assertEquals(AppConstants.SHARE_BRUSH_AWARD_ANNOUNCEMENT + "2001",
                next(list, H5WebPageActivity.class).getStringExtra("data_"));
    }
}
