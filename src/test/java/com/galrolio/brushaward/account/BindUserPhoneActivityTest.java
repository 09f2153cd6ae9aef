/*
 * Checks the phone-binding screen that follows a WeChat sign-in with an open id the server has no
 * auth for. open reaches the screen as the app does: it sets the device id, opens LoginActivity,
 * delivers a WeChat sign-in, and builds the activity the login screen asked to start, from that
 * same intent. enterPhoneAndCode asks for an SMS code and reads it back from the store's codes
 * map. The tests cover a fresh phone that becomes a new account, the confirm button's enabling
 * rule, and phones whose user already has a QQ or WeChat auth, where a dialog's bottom button
 * merges or replaces it.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BindUserPhoneActivity;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

/** 绑定手机号: a WeChat sign-in the server has not seen gets a phone, a new account or an existing one. */
@RunWith(RobolectricTestRunner.class)
public class BindUserPhoneActivityTest extends AccountScreens {

    /** A WeChat sign-in with a new open id, on the login screen, opens this screen as it does. */
    private BindUserPhoneActivity open(String openId) throws Exception {
        // the device's id, which the sign-in and the bind are tied to
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("is_ok", true)).setup();
        LoginActivityTest.weChatSignsIn(openId);
        // For an unknown open id the login screen starts BindUserPhoneActivity itself; that intent
        // is reused so the extras it carries reach the screen under test.
        Intent intent = Shadows.shadowOf(login.get()).getNextStartedActivity();
        assertEquals(BindUserPhoneActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is paused, stopped and destroyed before the bind screen is built, so
        // only the bind screen is live for the rest of the test.
        login.pause().stop().destroy();
        return Robolectric.buildActivity(BindUserPhoneActivity.class, intent).setup().get();
    }

    /** Types the phone, has a code sent to it and types that. */
    private static void enterPhoneAndCode(BindUserPhoneActivity a, String phone) throws Exception {
        LoginActivityTest.type(a, R.id.phone_input, phone);
        a.findViewById(R.id.send_verification).performClick();
        settle();
        // The store's codes map is keyed by phone and holds the code the send above requested.
        LoginActivityTest.type(a, R.id.verification_code_input, server.store.codes.get(phone));
    }

    @Test
    public void bindsANewPhoneToANewAccount() throws Exception {
        // Two separate newPhone values, one turned into the WeChat open id, so neither matches an
        // existing user or auth row.
        String openId = "wx-" + newPhone(), phone = newPhone();
        BindUserPhoneActivity a = open(openId);
        enterPhoneAndCode(a, phone);
        a.findViewById(R.id.sure_bt).performClick();
        settle();
        assertEquals("手机号绑定成功", toast());
        Map<String, Object> user = server.store.find("users", "phone", phone);
        // The new user is found by phone, and the auth row for the WeChat open id must carry that
        // same user id.
        assertEquals(user.get("id"), server.store.find("auths", "openId", openId).get("userId"));
        // The token the app kept maps in the store to the new user, so binding also logs the user
        // in.
        assertEquals(user.get("id"), server.store.tokens.get(GeoUtils.getToken()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmIsOnlyOfferedForAPhoneAndAFourDigitCode() throws Exception {
        BindUserPhoneActivity a = open("wx-" + newPhone());
        LoginActivityTest.type(a, R.id.phone_input, newPhone());
        // With a phone typed, a three-digit code leaves sure_bt disabled and a four-digit one
        // enables it; the button follows the text as it changes, with no click needed.
        LoginActivityTest.type(a, R.id.verification_code_input, "123");
        assertFalse(a.findViewById(R.id.sure_bt).isEnabled());
        LoginActivityTest.type(a, R.id.verification_code_input, "1234");
        assertTrue(a.findViewById(R.id.sure_bt).isEnabled());
    }

    @Test
    public void mergesIntoTheAccountOfAPhoneBoundToAnotherThirdParty() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        // Giving the phone's user a QQ auth row makes the bind find an account already tied to
        // another third party.
        server.store.t("auths").add(Store.row("type", "QQ_O_ATUTH", "openId", "qq-" + user.get("id"), "userId", user.get("id")));
        String openId = "wx-" + newPhone();
        BindUserPhoneActivity a = open(openId);
        enterPhoneAndCode(a, (String) user.get("phone"));
        a.findViewById(R.id.sure_bt).performClick();
        settle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // The message names QQ, matching the QQ_O_ATUTH row seeded above.
        assertEquals("该手机号已绑定QQ账号，是否合并账号？", message.getText().toString());
        // bottom_bt accepts the merge: the WeChat auth joins the existing user, and the token is
        // that user's, as the next asserts check.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_bt).performClick();
        settle();
        assertEquals(user.get("id"), server.store.find("auths", "openId", openId).get("userId"));
        assertEquals(user.get("id"), server.store.tokens.get(GeoUtils.getToken()));
    }

    @Test
    public void replacesTheWeChatAccountAPhoneHad() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        String oldId = "wx-" + newPhone(), openId = "wx-" + newPhone();
        // The user already has a WeChat auth with a different open id, so binding the new one
        // takes its place rather than merging.
        server.store.t("auths").add(Store.row("type", "WX_O_ATUTH", "openId", oldId, "userId", user.get("id")));
        BindUserPhoneActivity a = open(openId);
        enterPhoneAndCode(a, (String) user.get("phone"));
        a.findViewById(R.id.sure_bt).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_bt).performClick();
        settle();
        assertEquals(user.get("id"), server.store.find("auths", "openId", openId).get("userId"));
        // After the replacement the old WeChat auth row is gone, leaving the user with only the
        // new open id.
        assertEquals(null, server.store.find("auths", "openId", oldId));
    }
}
