/*
 * collector makes a new user collect products 602 and 603 by tapping the collect button on each
 * product screen, then opens the favourites on the third tab, which lists products. One test
 * checks that both are listed and that a row opens the mall detail with its id. The other enters
 * edit mode with tx_right, chooses one row and removes it with sure_bt.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.FavoriteActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's favourites by kind: the products tab lists what was collected, opens one, removes the chosen. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest extends MallTest {

    /** A new user who collected two products from their pages, on the products tab of the favourites. */
    private static FavoriteActivity collector() throws InterruptedException {
        newUser();
        for (String product : new String[]{"602", "603"}) {
            tap(start(MallDetailActivity.class, new Intent().putExtra("data_id", product)), R.id.collect_bt);
        }
        FavoriteActivity screen = start(FavoriteActivity.class, new Intent());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Index 2 is the products tab; settle lets that tab's list load before callers read the
        // texts.
        tabs.getTabAt(2).select();
        settle();
        return screen;
    }

    @Test
    public void listsTheCollectedProductsAndOpensOne() throws Exception {
        FavoriteActivity screen = collector();
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("负离子吹风机", "纯棉T恤")));
        tapRow(screen, "纯棉T恤");
        assertEquals("603", next(screen, MallDetailActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void removesTheChosenFavourites() throws Exception {
        FavoriteActivity screen = collector();
        tap(screen, R.id.tx_right);
        // In edit mode a row tap chooses the row instead of opening the product.
        tapRow(screen, "纯棉T恤");
        tap(screen, R.id.sure_bt);
        // Only the chosen product is removed; the other stays listed.
        assertFalse(texts(screen).contains("纯棉T恤"));
        assertTrue(texts(screen).contains("负离子吹风机"));
    }
}
