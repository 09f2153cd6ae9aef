/*
 * Drives PersonalInformationActivity under Robolectric, using the login, settle, newUser, texts
 * and server members inherited from AccountScreens. Each test opens the screen through open, acts
 * by clicking views and popup rows, and checks the shown texts or the data afterwards. The user
 * map from newUser is checked after settle, so the tests expect it to reflect the changes the
 * screen sends.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.PersonalInformationActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** 我的商业名片 / 个人信息: the profile shown, the sex chosen, and a new avatar from the album. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest extends AccountScreens {

    /** Logs the user in and opens the screen as MineFragment does. */
    static PersonalInformationActivity open(Map<String, Object> user) throws Exception {
        login((String) user.get("phone"), (String) user.get("password"));
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class)).setup().get();
        // Called after setup so that callers check the screen as it stands after settle.
        settle();
        return a;
    }

    /** Taps the row of the bottom list popup that the screen has just shown. */
    private static void choose(int position) {
        // Takes whichever popup the application showed last, so choose must directly follow the
        // click that opens it.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup is never attached to a real window here; measuring and laying it out at 1080
        // by 1920 makes the RecyclerView bind rows so that a view holder exists for the position.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        RecyclerView list = content.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheUsersProfile() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        user.put("signature", "今天也要中奖");
        PersonalInformationActivity a = open(user);
        // Expects the nickname, "保密" for the sex and the signature set just before opening.
        assertTrue(texts(a).containsAll(List.of((String) user.get("nickName"), "保密", "今天也要中奖")));
    }

    @Test
    public void aMembersBusinessCardIsShown() throws Exception {
        // Must run before open, because the screen reads its data during setup.
        GeoUtils.setGeoId("110101"); // where user 10001, a member, has a card
        PersonalInformationActivity a = open(server.store.get("users", "10001"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_business_cards_with).getVisibility());
        assertTrue(texts(a).contains((String) server.store.get("hubs", "1801").get("content")));
    }

    @Test
    public void changesTheSex() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        PersonalInformationActivity a = open(user);
        a.findViewById(R.id.user_sex_layout).performClick();
        // Row 2 is expected to store sex "2" and show "女".
        choose(2);
        settle();
        assertEquals("2", user.get("sex"));
        assertTrue(texts(a).contains("女"));
    }

    @Test
    public void uploadsAnAvatarChosenFromTheAlbum() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        PersonalInformationActivity a = open(user);
        a.findViewById(R.id.user_photo).performClick();
        choose(1);
        // Picking row 1 is expected to start SelectImageActivity; the test then plays that
        // activity's part itself.
        Intent select = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(SelectImageActivity.class.getName(), select.getComponent().getClassName());

        // the album's answer: the path of the picture chosen there
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        // A 64 by 64 red PNG in the cache directory stands for the picture chosen in the album.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(a).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra(PersonalInformationActivity.LOCAL_HEADER_FILE_PATH, picture.getPath()));
        settle();
        String avatar = (String) user.get("avatar");
        assertNotEquals(null, avatar);
        // The text after "/files/" (7 characters) must be a key in the server's files; for
        // example, ".../files/a.png" gives "a.png".
        assertTrue(server.store.files.containsKey(avatar.substring(avatar.indexOf("/files/") + 7)));
    }
}
