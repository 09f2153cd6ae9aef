/*
 * Opens category 301, 家电, as the mall tab does, with only categoryId and categoryName set. The
 * goods adapter holds getmDefCount leading rows that are not goods, so the number of goods is the
 * data size less that count: three at first, one after 生活电器 narrows the list. Scrolling binds the
 * goods rows so their text can be found and tapped.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.MallFirstLevelActivity;
import com.galrolio.brushaward.adapter.ProductListAdapter;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mall category, as its button on the mall tab opens it: its goods, narrowed by a sub-category. */
@RunWith(RobolectricTestRunner.class)
public class MallFirstLevelActivityTest extends MallTest {

    @Test
    public void listsTheCategorysGoodsNarrowedBySubCategory() throws Exception {
        ClassifyDetailEntity appliances = new ClassifyDetailEntity();
        appliances.categoryId = "301";
        appliances.categoryName = "家电";
        MallFirstLevelActivity screen = start(MallFirstLevelActivity.class, new Intent().putExtra("data_entry", appliances));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ProductListAdapter goods = (ProductListAdapter) list.getAdapter();
        assertEquals(3, goods.getData().size() - goods.getmDefCount());
        assertTrue(texts(screen).containsAll(Arrays.asList("家电", "厨房电器", "生活电器")));
        tapRow(screen, "生活电器");
        assertEquals(1, goods.getData().size() - goods.getmDefCount());
        // Position 3 lies past the leading rows; without scrolling, the goods rows are not laid
        // out and text finds nothing.
        scroll(list, 3);
        assertTrue(texts(screen).contains("负离子吹风机"));
        // 智能电饭煲 belongs to 厨房电器, so narrowing to 生活电器 drops it.
        assertFalse(texts(screen).contains("智能电饭煲"));
        tapRow(screen, "负离子吹风机");
        assertEquals("602", next(screen, MallDetailActivity.class).getStringExtra("data_id"));
    }
}
