/*
 * Opens a first-level prize category the way the home page does: category 201, 数码, with parent
 * CAT_CCT_PRODUCT_ROOT and data_type type_send_prize. The screen's list starts with the
 * sub-category entries, four of them beside 更多, and the prizes follow. Tapping an entry starts the
 * prize detail, a sub-category's prize list, or the second-level category screen, and each test
 * checks the started intent.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ClassifyFirstLevelActivity;
import com.galrolio.brushaward.activity.ClassifySecondLevelActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.ProductListActivity;
import com.galrolio.brushaward.adapter.ClassifyMultiAdapter;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prize category, as its button on the home page opens it: four sub-categories and more, and its prizes. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFirstLevelActivityTest extends MallTest {

    private static ClassifyFirstLevelActivity open() throws InterruptedException {
        return start(ClassifyFirstLevelActivity.class, new Intent().putExtra("data_", category("201", "数码", "CAT_CCT_PRODUCT_ROOT"))
                .putExtra("data_type", "type_send_prize"));
    }

    @Test
    public void showsTheSubCategoriesAndPrizesAndOpensAPrize() throws Exception {
        ClassifyFirstLevelActivity screen = open();
        assertTrue(texts(screen).containsAll(Arrays.asList("耳机", "手环", "音箱", "相机", "更多")));
        // 平板 must not appear, so the screen shows no more than the four sub-categories listed
        // above.
        assertFalse(texts(screen).contains("平板"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // getDefultCount gives the number of rows before the first prize; scrolling there binds
        // the prize rows, and tapRow can only find text in views that are laid out.
        scroll(list, ((ClassifyMultiAdapter) list.getAdapter()).getDefultCount());
        tapRow(screen, "蓝牙耳机");
        // The prize detail receives the whole ProductDetailEntity as data_entry, not only an id.
        assertEquals("611", ((ProductDetailEntity) next(screen, DrawProductDetailActivity.class).getSerializableExtra("data_entry")).id);
    }

    @Test
    public void aSubCategoryOpensItsPrizesAndMoreOpensThemAll() throws Exception {
        ClassifyFirstLevelActivity screen = open();
        tapRow(screen, "耳机");
        // A sub-category opens ProductListActivity with its own entity, 211 for 耳机.
        assertEquals("211", ((ClassifyDetailEntity) next(screen, ProductListActivity.class).getSerializableExtra("data_")).id);
        tapRow(screen, "更多");
        Intent more = next(screen, ClassifySecondLevelActivity.class);
        // 更多 passes the parent category 201 itself, not a sub-category, and keeps data_type.
        assertEquals("201", ((ClassifyDetailEntity) more.getSerializableExtra("data_")).id);
        assertEquals("type_send_prize", more.getStringExtra("data_type"));
    }
}
