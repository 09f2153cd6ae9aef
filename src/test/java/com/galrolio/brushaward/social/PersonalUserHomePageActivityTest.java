/*
 * Tests a user's home page. open() builds the page for a given user id or, with null, for the
 * logged-in user's own page, with the place fixed to geoId 110101. The page is a single list: row
 * 0 is the header with follow, fans, business-card and issue buttons, and row 1 holds the business
 * card. The user's dynamics follow from row 2. head() and rows() read that list, and the tests
 * compare it with the server's "relations", "hubs" and "dynamics" tables after each tap.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.adapter.PersonalHomeAdapter;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Store;

/** A user's home page: follow the user, their dynamics and business card; one's own page deletes a dynamic. */
@RunWith(RobolectricTestRunner.class)
public class PersonalUserHomePageActivityTest extends SocialTest {

    /** Opens the page of the user (null: one's own, as the mine tab does). */
    private static PersonalUserHomePageActivity open(String userId) throws Exception {
        GeoUtils.setGeoId("110101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalUserHomePageActivity.class);
        // Without "data_id" the page treats itself as the logged-in user's own page.
        if (userId != null) {
            intent.putExtra("data_id", userId);
        }
        PersonalUserHomePageActivity activity = Robolectric.buildActivity(PersonalUserHomePageActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static View head(PersonalUserHomePageActivity activity) {
        return row(activity.findViewById(R.id.recycler_view), 0);
    }

    private static List<ProductDetailEntity> rows(PersonalUserHomePageActivity activity) {
        return ((PersonalHomeAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void followAndUnfollow() throws Exception {
        Object me = user(newUser()).get("id");
        PersonalUserHomePageActivity activity = open("10001");
        assertTrue(texts(head(activity)).contains("刷奖达人"));
        assertEquals("关注", ((TextView) head(activity).findViewById(R.id.bt_attention)).getText().toString());
        // The fans button reads like "粉丝 12"; stripping the prefix leaves 12, and a follow should
        // make it 13.
        int fans = Integer.parseInt(((TextView) head(activity).findViewById(R.id.bt_fans)).getText().toString().replace("粉丝 ", ""));
        head(activity).findViewById(R.id.bt_attention).performClick();
        settle();
        assertEquals("已关注", ((TextView) head(activity).findViewById(R.id.bt_attention)).getText().toString());
        assertEquals("粉丝 " + (fans + 1), ((TextView) head(activity).findViewById(R.id.bt_fans)).getText().toString());
        // Following adds one USER_FOLLOW relation owned by the current user, and unfollowing below
        // takes it away again.
        assertEquals(1, server.store.where("relations", r -> "USER_FOLLOW".equals(r.get("type")) && me.equals(r.get("userId"))).size());

        head(activity).findViewById(R.id.bt_attention).performClick();
        settle();
        assertEquals("关注", ((TextView) head(activity).findViewById(R.id.bt_attention)).getText().toString());
        assertEquals(0, server.store.where("relations", r -> "USER_FOLLOW".equals(r.get("type")) && me.equals(r.get("userId"))).size());
    }

    @Test
    public void dynamicsOpenAndTheCardShows() throws Exception {
        newUser();
        PersonalUserHomePageActivity activity = open("10001");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two leading rows, the header and the card row, come before the dynamics: with 5 stored
        // dynamics the adapter holds 7 rows.
        assertEquals(server.store.where("dynamics", "userId", "10001").size(), rows(activity).size() - 2);
        // Row 2 is the first dynamic; tapping it opens the detail screen with that dynamic as its
        // "data_" extra.
        row(list, 2).performClick();
        settle();
        DynamicDetailEntity detail = (DynamicDetailEntity) next(activity, CheckDynamicDetailActivity.class).getSerializableExtra("data_");
        assertEquals(rows(activity).get(2).content, detail.content);

        row(list, 0).findViewById(R.id.bt_business_cards).performClick();
        Map<String, Object> card = server.store.where("hubs", h -> "110101".equals(h.get("geoId")) && "10001".equals(h.get("userId"))).get(0);
        // The card button puts the hub's stored content for this place into row 1.
        assertTrue(texts(row(list, 1)).contains(card.get("content")));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.bt_issue).getVisibility()); // not one's own page
    }

    @Test
    public void ownPageDeletesADynamic() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> mine = server.store.add("dynamics", Store.row("userId", "10001", "content", "要删掉的动态", "pictures", List.of()));
        PersonalUserHomePageActivity activity = open(null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // On one's own page the header shows the issue button.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.bt_issue).getVisibility());
        int at = 2;
        while (!"要删掉的动态".equals(rows(activity).get(at).content)) at++;
        row(list, at).findViewById(R.id.bt_delete).performClick();
        settle();
        assertFalse(rows(activity).stream().anyMatch(d -> "要删掉的动态".equals(d.content)));
        // Deleting removes the dynamic from both the list and the store.
        assertEquals(null, server.store.get("dynamics", mine.get("id")));
    }
}
