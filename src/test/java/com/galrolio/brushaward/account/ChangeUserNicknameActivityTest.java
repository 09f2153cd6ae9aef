/*
 * Tests the screen that edits either the nickname or the signature. The screen is reached by
 * tapping the matching row on PersonalInformationActivity and building the activity that row
 * starts. save types into name_input and taps tx_right. The outcome is read from the user map that
 * newUser returned, which the server changes in place, so the test's own reference shows the new
 * value.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChangeUserNicknameActivity;
import com.galrolio.brushaward.activity.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

/** 修改昵称 / 修改签名, opened from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserNicknameActivityTest extends AccountScreens {

    /** Opens the profile of the user and taps the given row of it. */
    private static ChangeUserNicknameActivity openFrom(Map<String, Object> user, int row) throws Exception {
        PersonalInformationActivity profile = PersonalInformationActivityTest.open(user);
        // The tapped row's id decides which field the next screen edits; the started intent is
        // reused unchanged.
        profile.findViewById(row).performClick();
        Intent intent = Shadows.shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(ChangeUserNicknameActivity.class, intent).setup().get();
    }

    private static void save(ChangeUserNicknameActivity a, String text) throws Exception {
        ((EditText) a.findViewById(R.id.name_input)).setText(text);
        a.findViewById(R.id.tx_right).performClick();
        settle();
    }

    @Test
    public void changesTheNickname() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        ChangeUserNicknameActivity a = openFrom(user, R.id.user_nickname_layout);
        // The input starts filled with the user's current nickname.
        assertEquals(user.get("nickName"), ((EditText) a.findViewById(R.id.name_input)).getText().toString());
        save(a, "奖多多_1");
        assertEquals("奖多多_1", user.get("nickName"));
        assertEquals("修改成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void changesTheSignature() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        ChangeUserNicknameActivity a = openFrom(user, R.id.ll_change_sign);
        save(a, "好运常在，天天开奖！");
        // The signature is kept under "signature" on the user row, a key newUser did not set.
        assertEquals("好运常在，天天开奖！", user.get("signature"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aNicknameWithOtherSignsIsRefusedBeforeAnyCall() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        Object before = user.get("nickName");
        ChangeUserNicknameActivity a = openFrom(user, R.id.user_nickname_layout);
        // A space and "!" make the input fail the rule the toast states, so the nickname on the
        // row is unchanged and the screen stays open.
        save(a, "奖 多多!");
        assertEquals("昵称为二至十二个字", toast());
        assertEquals(before, user.get("nickName"));
        assertFalse(a.isFinishing());
    }
}
