/*
 * Opens ProductListActivity with a sub-category made by category("211", "耳机", "201") and the
 * type_send_prize data_type. It checks that the sub-category's name and its prize 蓝牙耳机 are shown,
 * and that tapping that row starts DrawProductDetailActivity with the prize's entity.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.ProductListActivity;
import com.galrolio.brushaward.entity.ProductDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prizes of a sub-category, as its button opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest extends MallTest {

    @Test
    public void listsTheSubCategorysPrizesAndOpensOne() throws Exception {
        ProductListActivity screen = start(ProductListActivity.class, new Intent()
                .putExtra("data_", category("211", "耳机", "201")).putExtra("data_type", "type_send_prize"));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("耳机", "蓝牙耳机")));
        tapRow(screen, "蓝牙耳机");
        // The prize travels as a Serializable extra under data_entry, so it is cast back to
        // ProductDetailEntity before its id, 611, is read.
        assertEquals("611", ((ProductDetailEntity) next(screen, DrawProductDetailActivity.class).getSerializableExtra("data_entry")).id);
    }
}
