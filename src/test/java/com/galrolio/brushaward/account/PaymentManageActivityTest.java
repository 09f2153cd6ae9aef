/*
 * Walks the pay-password flows across their chain of screens. PaymentManageActivity starts
 * SMSVerificationActivity when no pay password is set, or InputOldPasswordActivity when one is.
 * Either leads to InputNewPasswordActivity and then InputNewPasswordAgainActivity, which saves.
 * next plays the system's part: it checks the class each screen started and builds it from the
 * same intent, so extras pass along the chain as in the app. The user row is read after each flow
 * to see what was saved; the last test covers the login password, whose entry opens
 * LoginActivity's set-password form.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.InputNewPasswordActivity;
import com.galrolio.brushaward.activity.InputNewPasswordAgainActivity;
import com.galrolio.brushaward.activity.InputOldPasswordActivity;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.activity.PaymentManageActivity;
import com.galrolio.brushaward.activity.SMSVerificationActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

/** 支付管理: setting and changing the pay password end to end, and the login password's entry. */
@RunWith(RobolectricTestRunner.class)
public class PaymentManageActivityTest extends AccountScreens {

    /** Logs the user in and opens the screen. */
    private PaymentManageActivity open(Map<String, Object> user) throws Exception {
        // The row's own password is used to log in, so the user must have been made with one.
        login((String) user.get("phone"), (String) user.get("password"));
        return start();
    }

    /** Opens the screen as MineFragment does. */
    private PaymentManageActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentManageActivity.class)
                .putExtra("user_phone_num", GeoUtils.getPhoneNumber());
        PaymentManageActivity a = Robolectric.buildActivity(PaymentManageActivity.class, intent).setup().get();
        // settle runs before returning because the set-or-change labels asserted later differ by
        // whether the user has a pay password.
        settle();
        return a;
    }

    /** Starts the activity that the given one started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String label(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void setsThePayPasswordByAnSmsCode() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        PaymentManageActivity manage = open(user);
        // No pay password yet, so the label offers to set one and the button leads to SMS
        // verification.
        assertEquals("设置支付密码", label(manage, R.id.is_set_or_change));
        manage.findViewById(R.id.set_password_bt).performClick();

        SMSVerificationActivity sms = next(manage, SMSVerificationActivity.class);
        sms.findViewById(R.id.bt_send_code).performClick();
        settle();
        ((EditText) sms.findViewById(R.id.et_verification_code)).setText(server.store.codes.get(user.get("phone")));
        // The code in the store's codes map is the one just sent to the user's phone.
        sms.findViewById(R.id.bt_next).performClick();
        settle();

        InputNewPasswordActivity first = next(sms, InputNewPasswordActivity.class);
        ((EditText) first.findViewById(R.id.password_text)).setText("112233");
        // Setting the text alone makes the first-entry screen start the next one; no button is
        // clicked.
        InputNewPasswordAgainActivity again = next(first, InputNewPasswordAgainActivity.class);
        ((EditText) again.findViewById(R.id.password_text)).setText("112233");
        // The second entry matches the first, so after settle the pay password is on the row and
        // the screen finishes.
        settle();
        assertEquals("112233", user.get("payPassword"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void changesThePayPasswordAfterTheOldOne() throws Exception {
        Map<String, Object> user = newUser("123456", "654321");
        PaymentManageActivity manage = open(user);
        // With a pay password set, the label reads as a change and the flow starts with the old
        // password.
        assertEquals("修改支付密码", label(manage, R.id.is_set_or_change));
        manage.findViewById(R.id.set_password_bt).performClick();

        InputOldPasswordActivity old = next(manage, InputOldPasswordActivity.class);
        ((EditText) old.findViewById(R.id.password_text)).setText("654321");
        // settle runs before the next screen is looked for, since the old password's check decides
        // whether one is started at all.
        settle();
        InputNewPasswordActivity first = next(old, InputNewPasswordActivity.class);
        ((EditText) first.findViewById(R.id.password_text)).setText("778899");
        InputNewPasswordAgainActivity again = next(first, InputNewPasswordAgainActivity.class);
        ((EditText) again.findViewById(R.id.password_text)).setText("778899");
        settle();
        assertEquals("778899", user.get("payPassword"));
        assertEquals("密码修改成功", toast());
    }

    @Test
    public void aWrongOldPayPasswordIsRefused() throws Exception {
        Map<String, Object> user = newUser("123456", "654321");
        PaymentManageActivity manage = open(user);
        manage.findViewById(R.id.set_password_bt).performClick();
        InputOldPasswordActivity old = next(manage, InputOldPasswordActivity.class);
        ((EditText) old.findViewById(R.id.password_text)).setText("111111");
        settle();
        assertEquals("原密码错误", toast());
        // A wrong old password clears the field and starts no further screen.
        assertEquals("", ((EditText) old.findViewById(R.id.password_text)).getText().toString());
        assertNull(Shadows.shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void aWrongSmsCodeKeepsThePayPasswordUnset() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        PaymentManageActivity manage = open(user);
        manage.findViewById(R.id.set_password_bt).performClick();
        SMSVerificationActivity sms = next(manage, SMSVerificationActivity.class);
        sms.findViewById(R.id.bt_send_code).performClick();
        settle();
        // The wrong code is 0000, unless 0000 was the code sent, in which case it is 1111, so it
        // always differs.
        String wrong = server.store.codes.get(user.get("phone")).equals("0000") ? "1111" : "0000";
        ((EditText) sms.findViewById(R.id.et_verification_code)).setText(wrong);
        sms.findViewById(R.id.bt_next).performClick();
        settle();
        assertEquals("短信验证码错误", toast());
        // A wrong code starts no new-password screen, so the row keeps no pay password.
        assertNull(Shadows.shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void aSecondEntryThatDiffersSavesNothing() throws Exception {
        Map<String, Object> user = newUser("123456", "654321");
        login((String) user.get("phone"), "123456");
        // The second-entry screen is built directly with the extras the chain would give it, the
        // first entry 778899 among them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputNewPasswordAgainActivity.class)
                .putExtra("data_", true).putExtra("randomToken", "t").putExtra("password", "778899");
        InputNewPasswordAgainActivity again = Robolectric.buildActivity(InputNewPasswordAgainActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.password_text)).setText("778800");
        settle();
        assertEquals("两次输入的密码不一致", toast());
        assertEquals("654321", user.get("payPassword"));
    }

    @Test
    public void setsALoginPasswordWhereThereIsNone() throws Exception {
        Map<String, Object> user = newUser("123456", null);
        login((String) user.get("phone"), "123456");
        // Removing the password after login makes the screen see a user with no login password, so
        // it offers to set one.
        user.remove("password");
        PaymentManageActivity manage = start();
        assertEquals("设置登录密码", label(manage, R.id.is_login_set_or_change));
        manage.findViewById(R.id.set_login_password_bt).performClick();

        // Setting a login password goes through LoginActivity's forgot-password form, titled 设置密码,
        // with a code sent to the phone.
        LoginActivity login = next(manage, LoginActivity.class);
        assertEquals("设置密码", label(login, R.id.forget_password_title));
        ((EditText) login.findViewById(R.id.forget_password_phone)).setText((String) user.get("phone"));
        login.findViewById(R.id.forget_send_verify_code).performClick();
        settle();
        ((EditText) login.findViewById(R.id.forget_input_verify_code)).setText(server.store.codes.get(user.get("phone")));
        ((EditText) login.findViewById(R.id.forget_new_password)).setText("abcdef");
        login.findViewById(R.id.commit_new_password).performClick();
        settle();
        // The new login password is on the user row and the login screen finishes.
        assertEquals("abcdef", user.get("password"));
        assertTrue(login.isFinishing());
    }
}
