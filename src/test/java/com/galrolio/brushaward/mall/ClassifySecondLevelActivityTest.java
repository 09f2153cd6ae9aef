/*
 * Opens the sub-category screen with a parent category and a data_type, then checks the names it
 * lists and which activity a tap starts. With type_send_prize, a row opens ProductListActivity and
 * the banner opens the prize page. With type_mall, a row opens MallProductListActivity. In each
 * case the tapped sub-category is passed on as the data_ extra.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.galrolio.brushaward.R;

import com.galrolio.brushaward.activity.ClassifySecondLevelActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.MallProductListActivity;
import com.galrolio.brushaward.activity.ProductListActivity;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All sub-categories of a category ("more"): one opens its prizes, or its goods for the mall. */
@RunWith(RobolectricTestRunner.class)
public class ClassifySecondLevelActivityTest extends MallTest {

    @Test
    public void listsAllSubCategoriesAndOpensOnesPrizes() throws Exception {
        ClassifySecondLevelActivity screen = start(ClassifySecondLevelActivity.class, new Intent()
                .putExtra("data_", category("201", "数码", "CAT_CCT_PRODUCT_ROOT")).putExtra("data_type", "type_send_prize"));
        // The parent's own name is expected among the texts alongside its five sub-categories.
        assertTrue(texts(screen).containsAll(Arrays.asList("数码", "耳机", "手环", "音箱", "相机", "平板")));
        // the category's banner shows its one advert, and a tap opens the prize it points at
        ViewPager banner = ((ConvenientBanner) screen.findViewById(R.id.banner)).getViewPager();
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("611", next(screen, DrawProductDetailActivity.class).getStringExtra("data_id"));
        tapRow(screen, "平板");
        // The entity handed on is read back from the data_ extra and must be the tapped
        // sub-category, 215.
        assertEquals("215", ((ClassifyDetailEntity) next(screen, ProductListActivity.class).getSerializableExtra("data_")).id);
    }

    @Test
    public void aMallSubCategoryOpensItsGoods() throws Exception {
        ClassifySecondLevelActivity screen = start(ClassifySecondLevelActivity.class, new Intent()
                .putExtra("data_", category("301", "家电", "CAT_CCT_MALL_ROOT")).putExtra("data_type", "type_mall"));
        tapRow(screen, "厨房电器");
        assertEquals("311", ((ClassifyDetailEntity) next(screen, MallProductListActivity.class).getSerializableExtra("data_")).id);
    }
}
