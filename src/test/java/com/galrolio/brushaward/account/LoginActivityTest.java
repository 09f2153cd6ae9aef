/*
 * Exercises LoginActivity's password, SMS code, registration and WeChat paths, and its refusals,
 * against the server's store. Each test opens the screen with "is_ok" and drives it by setting
 * EditText text and clicking. type and weChatSignsIn are package-level so the other account tests
 * reach these screens the same way. A success is checked by assertLoggedIn: the screen finishes
 * with RESULT_OK, and the token saved through GeoUtils maps to the user's id in the store's
 * tokens. A refusal is checked by its toast and by the store gaining no code, user or token.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 登录注册: login by password and by SMS code, register, third-party login, and their refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountScreens {

    /** Opened as MineFragment's login button does. */
    static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_ok", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * setText fires the field's text watchers as typing would, which screens that enable buttons
     * from their text need.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The login has ended with the caller told "is_ok" and the token of the user kept. */
    private static void assertLoggedIn(LoginActivity a, Object userId) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // The store's tokens map ties each issued token to a user id, so this proves the kept
        // token is the given user's.
        assertEquals(userId, server.store.tokens.get(GeoUtils.getToken()));
    }

    @Test
    public void logsInByPassword() throws Exception {
        LoginActivity a = open();
        type(a, R.id.login_phone_number, "13800000001");
        type(a, R.id.login_input_password, "123456");
        a.findViewById(R.id.login_button).performClick();
        settle();
        assertEquals("登录成功", toast());
        // 10001 is the id of the seeded user whose phone is 13800000001 and password 123456.
        assertLoggedIn(a, "10001");
        assertEquals("13800000001", GeoUtils.getPhoneNumber());
    }

    @Test
    public void logsInBySmsCode() throws Exception {
        // A user with no password, so only the SMS code path can log this one in.
        Map<String, Object> user = newUser(null, null);
        LoginActivity a = open();
        // login_type_bt switches the form to SMS login, so login_input_verify_code is filled in
        // place of the password field.
        a.findViewById(R.id.login_type_bt).performClick();
        type(a, R.id.login_phone_number, (String) user.get("phone"));
        a.findViewById(R.id.login_send_verify_code).performClick();
        settle();
        type(a, R.id.login_input_verify_code, server.store.codes.get(user.get("phone")));
        a.findViewById(R.id.login_button).performClick();
        settle();
        assertLoggedIn(a, user.get("id"));
    }

    @Test
    public void registersANewAccount() throws Exception {
        String phone = newPhone();
        LoginActivity a = open();
        a.findViewById(R.id.register_bar).performClick();
        type(a, R.id.register_phone_number, phone);
        type(a, R.id.register_input_password, "pass99");
        // Once the code is requested, the screen shows the phone it was sent to, which the
        // assertion below checks.
        a.findViewById(R.id.register_require_verify_code).performClick();
        settle();
        assertTrue(((TextView) a.findViewById(R.id.register_verify_code_sent_to)).getText().toString().contains(phone));
        type(a, R.id.register_input_verify_code, server.store.codes.get(phone));
        a.findViewById(R.id.register_button).performClick();
        settle();
        Map<String, Object> user = server.store.find("users", "phone", phone);
        // The password typed at registration is stored on the new user row as typed.
        assertEquals("pass99", user.get("password"));
        assertLoggedIn(a, user.get("id"));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginActivity a = open();
        type(a, R.id.login_phone_number, "13800000001");
        type(a, R.id.login_input_password, "654321");
        a.findViewById(R.id.login_button).performClick();
        settle();
        assertEquals("用户名或密码错误", toast());
        assertFalse(a.isFinishing());
        // A refused login leaves the stored token as the empty string.
        assertEquals("", GeoUtils.getToken());
    }

    @Test
    public void aShortPasswordIsRefusedBeforeACodeIsSent() throws Exception {
        String phone = newPhone();
        LoginActivity a = open();
        a.findViewById(R.id.register_bar).performClick();
        type(a, R.id.register_phone_number, phone);
        // Five characters are below the six-character minimum, so no code is requested and the
        // codes map has no entry for the phone.
        type(a, R.id.register_input_password, "12345");
        a.findViewById(R.id.register_require_verify_code).performClick();
        settle();
        assertEquals("密码不能少于六位", toast());
        assertNull(server.store.codes.get(phone));
    }

    @Test
    public void anUnregisteredPhoneIsLedToRegister() throws Exception {
        String phone = newPhone();
        LoginActivity a = open();
        a.findViewById(R.id.login_type_bt).performClick();
        type(a, R.id.login_phone_number, phone);
        // The phone has no user, so instead of logging in the screen shows a dialog; its bottom_bt
        // opens the register form with the phone copied over.
        type(a, R.id.login_input_verify_code, "1234");
        a.findViewById(R.id.login_button).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_bt).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.register_layout).getVisibility());
        assertEquals(phone, ((EditText) a.findViewById(R.id.register_phone_number)).getText().toString());
        // Moving to the register form creates no user row by itself.
        assertNull(server.store.find("users", "phone", phone));
    }

    @Test
    public void weChatLogsInTheAccountItIsBoundTo() throws Exception {
        LoginActivity a = open();
        // wx-open-10001 is bound to user 10001 in the store, so the sign-in logs that user in and
        // the login screen finishes.
        weChatSignsIn("wx-open-10001");
        assertLoggedIn(a, "10001");
    }

    /** WeChat's answer once the user has agreed to sign in: the code it gives (the stand-in's open id). */
    static void weChatSignsIn(String code) throws InterruptedException {
        // Only code is set on the response; it is handed to WXEntryActivity, the class the WeChat
        // SDK calls back with sign-in results.
        SendAuth.Resp agreed = new SendAuth.Resp();
        agreed.code = code;
        weChatAnswers(agreed, WXEntryActivity.class);
    }
}
