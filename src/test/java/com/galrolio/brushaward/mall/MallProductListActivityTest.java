/*
 * Opens the goods of sub-category 311, 厨房电器 under 301, with data_type type_mall, checks that only
 * that sub-category's goods are shown, and that tapping a row opens the mall detail with its
 * product id.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.MallProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods of a mall sub-category, as its button opens them. */
@RunWith(RobolectricTestRunner.class)
public class MallProductListActivityTest extends MallTest {

    @Test
    public void listsTheSubCategorysGoodsAndOpensOne() throws Exception {
        MallProductListActivity screen = start(MallProductListActivity.class, new Intent()
                .putExtra("data_", category("311", "厨房电器", "301")).putExtra("data_type", "type_mall"));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("智能电饭煲", "电热水壶")));
        // 负离子吹风机 is a 生活电器 product, so it must not appear under 厨房电器.
        assertFalse(texts(screen).contains("负离子吹风机"));
        tapRow(screen, "电热水壶");
        assertEquals("604", next(screen, MallDetailActivity.class).getStringExtra("data_id"));
    }
}
