package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ShowOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shown-orders screen from the user's page: the first commit loads nothing into it (its load
 * is empty and the backend has no such list), so it opens with its banner row and no order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowOrderListActivityTest extends MallTest {

    @Test
    public void opensWithNoOrder() throws Exception {
        login("13800000001", "123456");
        ShowOrderListActivity screen = start(ShowOrderListActivity.class, new Intent());
        assertTrue(texts(screen).contains("晒单"));
        // the banner row only
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
