/*
 * Opens the member tab from the main window and checks its head, the category buttons of the
 * chosen group and the cards of the chosen category. The flag in GeoUtils is set before the window
 * is built, so it is read from the start. Row 1 of the list holds the category buttons and row 2
 * the cards. Taps on a category or on the group button reload the list, so rows are fetched again
 * after each tap.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.discardFiles.MemberFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The member tab: the user's head, the member categories by group, the member cards of the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest extends SocialTest {

    @Test
    public void categoriesShowTheirCards() throws Exception {
        login("13800000001", "123456");
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.bt_member).performClick();
        settle();
        View tab = fragment(main, MemberFragment.class).getView();
        assertTrue(main.findViewById(R.id.bt_member).isSelected());
        assertEquals("刷奖达人", ((TextView) tab.findViewById(R.id.user_name)).getText().toString());

        RecyclerView list = tab.findViewById(R.id.recyclerView);
        ViewGroup shops = row(list, 1).findViewById(R.id.sub_category_layout);
        assertEquals(List.of("餐饮美食", "休闲娱乐"), texts(shops));
        // The first category starts selected, and row 2 shows its cards.
        assertTrue(shops.getChildAt(0).isSelected());
        assertTrue(texts(row(list, 2)).contains("味道小馆会员卡"));
        // a category without cards shows none
        shops.getChildAt(1).performClick();
        settle();
        // Only lays the list out again after the reload; the returned row is not used.
        row(list, 1);
        assertFalse(texts(list).contains("味道小馆会员卡"));

        // The enterprise button changes the group, and row 1 now holds that group's single
        // category.
        row(list, 1).findViewById(R.id.enterprise_bt).performClick();
        settle();
        assertEquals(List.of("生活服务"), texts((View) row(list, 1).findViewById(R.id.sub_category_layout)));
    }
}
