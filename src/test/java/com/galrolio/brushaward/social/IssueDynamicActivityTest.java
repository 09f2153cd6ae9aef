/*
 * Drives the post-a-dynamic screen end to end against the test server. Each test opens the screen
 * through the discovery tab's post button and picks album pictures through the add cell's popup.
 * It then fills the text and link fields, taps the issue button and checks both the toast and the
 * server's "dynamics" table. The helpers must run in order: open() first, then openAlbum() and
 * pickPictures(), because the add cell and its popup only exist once the screen is built. Rejected
 * posts are checked by finding no stored row with the test's own text.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.IssueDynamicActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.fragment.DiscoveryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.Map;

/** Posting a dynamic: text and pictures from the album, an optional link. */
@RunWith(RobolectricTestRunner.class)
public class IssueDynamicActivityTest extends SocialTest {

    /** Opens the screen as the discovery tab's post button does. */
    private static IssueDynamicActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.bt_issue).performClick();
        // next() gives the intent MainActivity started for IssueDynamicActivity, and the screen is
        // built from that intent, so it carries whatever extras the post button put on it.
        Intent intent = next(main, IssueDynamicActivity.class);
        return Robolectric.buildActivity(IssueDynamicActivity.class, intent).setup().get();
    }

    /** Taps the add cell, then "choose from the album" in the popup. */
    private static void openAlbum(IssueDynamicActivity activity) {
        RecyclerView photos = activity.findViewById(R.id.recycler_view);
        // The add cell is the adapter's last row: with no pictures it is row 0, and after two
        // picks it is row 2, since the count is pictures plus one.
        row(photos, photos.getAdapter().getItemCount() - 1).performClick();
        // The popup is taken from the application's shadow as the latest one shown, which is the
        // one the add-cell tap just opened; row 1 of its list is the album choice.
        RecyclerView choices = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        row(choices, 1).performClick();
    }

    /**
     * Filters the stored dynamics by exact text, so each test uses its own text to find only its
     * own row, or none when the post was refused.
     */
    private static List<Map<String, Object>> dynamics(String content) {
        return server.store.where("dynamics", d -> content.equals(d.get("content")));
    }

    @Test
    public void postsTextAndPictures() throws Exception {
        login("13800000001", "123456");
        gallery(2);
        IssueDynamicActivity activity = open();
        openAlbum(activity);
        pickPictures(activity, 2);
        // Two picked pictures plus the add cell give 3 rows.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.et_comment)).setText("今天的奖品到了");
        ((EditText) activity.findViewById(R.id.et_link_address)).setText("https://example.com/prize");
        activity.findViewById(R.id.bt_sure_issue).performClick();
        settle();
        assertEquals("发布成功", toast());
        // The screen hands RESULT_OK back to whoever started it, on top of showing the success
        // toast.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Map<String, Object> posted = dynamics("今天的奖品到了").get(0);
        assertEquals(2, ((List<?>) posted.get("pictures")).size());
        assertEquals("https://example.com/prize", posted.get("linkUrl"));
    }

    @Test
    public void textAndPictureAreRequired() throws Exception {
        login("13800000001", "123456");
        IssueDynamicActivity activity = open();
        // With neither text nor picture, the text message comes first, so text is checked before
        // pictures.
        activity.findViewById(R.id.bt_sure_issue).performClick();
        settle();
        assertEquals("请输入想说点什么", toast());
        ((EditText) activity.findViewById(R.id.et_comment)).setText("没有图");
        activity.findViewById(R.id.bt_sure_issue).performClick();
        settle();
        // Once text is set, the same tap stops at the missing picture instead.
        assertEquals("请选择图片", toast());
        assertTrue(dynamics("没有图").isEmpty());
    }

    @Test
    public void badLinkIsRefused() throws Exception {
        login("13800000001", "123456");
        gallery(1);
        IssueDynamicActivity activity = open();
        openAlbum(activity);
        pickPictures(activity, 1);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("坏链接");
        ((EditText) activity.findViewById(R.id.et_link_address)).setText("not a link");
        activity.findViewById(R.id.bt_sure_issue).performClick();
        settle();
        // A picture and text are present, so this message comes from the link alone.
        assertEquals("请输入正确格式链接", toast());
        assertTrue(dynamics("坏链接").isEmpty());
    }

    @Test
    public void nonVipIsHeldToTheDailyLimit() throws Exception {
        // A fresh user is used so that only the three rows added below count toward the limit.
        Object me = user(newUser()).get("id");
        for (int i = 0; i < 3; i++) { // the day's limit, posted already
            server.store.add("dynamics", backend.Store.row("userId", me, "content", "今天的动态", "pictures", List.of()));
        }
        gallery(1);
        IssueDynamicActivity activity = open();
        openAlbum(activity);
        pickPictures(activity, 1);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("第四条");
        activity.findViewById(R.id.bt_sure_issue).performClick();
        settle();
        // Three stored dynamics plus this one make four, one past the limit, so the post is
        // refused with the VIP message.
        assertEquals("动态发送超过数量限制，请开通VIP！", toast());
        assertTrue(dynamics("第四条").isEmpty());
    }
}
