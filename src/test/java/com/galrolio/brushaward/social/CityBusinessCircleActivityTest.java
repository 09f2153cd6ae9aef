/*
 * Tests the city business circle screen, reached the way the discovery tab's first entry reaches
 * it once a place is chosen. open stores the place id, builds the main screen and taps that entry.
 * It then starts the circle from the intent that was fired, and keeps the controller so a test can
 * later replay pause and resume. The tests check the listed entries against the store's hubs rows,
 * a member posting a one-picture entry through the join screen, and a non-member being sent to
 * membership with a price-config type.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CityBusinessCircleActivity;
import com.galrolio.brushaward.activity.JoinCityBusinessCircleActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.OpenTheMemberActivity;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.adapter.CityBusinessCircleAdapter;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.fragment.DiscoveryFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The city business circle: its entries by type, a member joining it, a non-member sent to membership. */
@RunWith(RobolectricTestRunner.class)
public class CityBusinessCircleActivityTest extends SocialTest {

    /**
     * Static so open can return the activity while memberJoinsWithPictures still reaches its
     * controller. Each call to open overwrites it.
     */
    private static ActivityController<CityBusinessCircleActivity> screen;

    /** Opens the circle of the place picked before as the discovery tab's same-city entry does. */
    private static CityBusinessCircleActivity open(String geoId) throws Exception {
        // The place is set before the main screen is built, so the circle opened from the tab's
        // entry is the circle for geoId.
        GeoUtils.setGeoId(geoId);
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        RecyclerView entries = fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.tab_recycler_view);
        row(entries, 0).performClick();
        screen = Robolectric.buildActivity(CityBusinessCircleActivity.class, next(main, CityBusinessCircleActivity.class)).setup();
        settle();
        return screen.get();
    }

    private static List<CityBusinessCircleEntity> entries(CityBusinessCircleActivity activity) {
        return ((CityBusinessCircleAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void entriesByTypeOpenTheirUser() throws Exception {
        login("13800000001", "123456");
        CityBusinessCircleActivity activity = open("110101");
        // The expected text is read from the store's hub for user 10001 in place 110101, so the
        // check follows the seed data rather than a fixed string.
        Object content = server.store.where("hubs", h -> "110101".equals(h.get("geoId")) && "10001".equals(h.get("userId"))).get(0).get("content");
        assertTrue(texts(activity).contains(content));
        assertEquals(View.GONE, activity.findViewById(R.id.bt_add).getVisibility()); // already in this circle
        // The entry is found by userId instead of by position, since the order of rows is not
        // fixed by the test.
        int at = entries(activity).indexOf(entries(activity).stream().filter(e -> "10001".equals(e.userId)).findFirst().get());
        row(activity.findViewById(R.id.recycler_view), at).performClick();
        assertEquals("10001", next(activity, PersonalUserHomePageActivity.class).getStringExtra("data_id"));

        // After switching to product promotion, the shown list must hold exactly as many entries
        // as the store has hubs of that type in this place.
        activity.findViewById(R.id.bt_product_promotion).performClick();
        settle();
        assertEquals(server.store.where("hubs", h -> "110101".equals(h.get("geoId")) && "HUB_PRODUCT_MARKETING_TYPE".equals(h.get("hubTypeCode"))).size(),
                entries(activity).size());
    }

    @Test
    public void memberJoinsWithPictures() throws Exception {
        login("13800000001", "123456");
        // One gallery picture matches pickPictures(join, 1) and the single stored picture asserted
        // afterwards.
        gallery(1);
        CityBusinessCircleActivity circle = open("310100");
        circle.findViewById(R.id.bt_add).performClick();
        JoinCityBusinessCircleActivity join = Robolectric.buildActivity(JoinCityBusinessCircleActivity.class,
                next(circle, JoinCityBusinessCircleActivity.class)).setup().get();
        RecyclerView photos = join.findViewById(R.id.recycler_view);
        // The path is the same as when posting a dynamic: the first grid cell opens a popup, and
        // that popup's second row starts picking.
        row(photos, 0).performClick();
        RecyclerView choices = Shadows.shadowOf(join.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        row(choices, 1).performClick();
        pickPictures(join, 1);
        // On the join screen this button picks the entry type, which is later checked in the store
        // as HUB_PRODUCT_MARKETING_TYPE.
        join.findViewById(R.id.bt_product_promotion).performClick();
        settle();
        ((EditText) join.findViewById(R.id.edit_content)).setText("上海代购，当天发货");
        ((EditText) join.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) join.findViewById(R.id.edit_address)).setText("南京路1号");
        join.findViewById(R.id.bt_sure).performClick();
        settle();
        // The join screen is expected to close once the submission goes through.
        assertTrue(join.isFinishing());

        // The first hub of user 10001 in 310100 is taken as the one just created, so the seed data
        // must hold no other hub for that pair.
        Map<String, Object> hub = server.store.where("hubs", h -> "310100".equals(h.get("geoId")) && "10001".equals(h.get("userId"))).get(0);
        assertEquals("HUB_PRODUCT_MARKETING_TYPE", hub.get("hubTypeCode"));
        assertEquals(1, ((List<?>) hub.get("pictures")).size());
        // Replaying pause and resume stands for returning to the circle. The new entry and the
        // hidden add button are expected only after it.
        screen.pause().resume(); // back on the circle
        settle();
        assertTrue(texts(circle).contains("上海代购，当天发货"));
        assertEquals(View.GONE, circle.findViewById(R.id.bt_add).getVisibility());
    }

    @Test
    public void nonMemberIsSentToMembership() throws Exception {
        // A newly made user is not a member, so the add button must prompt for membership instead
        // of opening the join screen.
        newUser();
        CityBusinessCircleActivity activity = open("110101");
        activity.findViewById(R.id.bt_add).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开通会员后才能加入商圈，是否现在去开通？"));
        // The dialog's right button accepts and opens membership with PRICE_CONFIG_USER as
        // data_type.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        assertEquals("PRICE_CONFIG_USER", next(activity, OpenTheMemberActivity.class).getStringExtra("data_type"));
    }
}
