/*
 * Starts MainActivity, switches to the mall tab with its bottom button, and finds MallFragment
 * among the support fragments to reach its list; a goods row then opens the mall detail of product
 * 601.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.fragment.MallFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall tab of the main window: categories and the goods of each category, a goods row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest extends MallTest {

    @Test
    public void mallTabListsGoodsByCategoryAndOpensOne() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, R.id.bt_mall);
        View mall = fragment(main, MallFragment.class).getView();
        assertTrue(texts(main).containsAll(Arrays.asList("家电", "服饰")));
        // Goods rows are bound only after scrolling past the category entries, so scroll to
        // position 3 before looking for a product's text.
        scroll(mall.findViewById(R.id.recycler_view), 3);
        assertTrue(texts(main).contains("智能电饭煲"));
        tapRow(main, "智能电饭煲");
        assertEquals("601", next(main, MallDetailActivity.class).getStringExtra("data_id"));
    }
}
