/*
 * Checks SignInActivity against the backend's sign records and the user's red-packet balance.
 * open() shows a new instance of the page and waits for its data, so opening it again is how a
 * test sees the state after signing. One test signs in and then tries again on the same day. The
 * other stores six earlier days in a row so that today's sign-in is the seventh.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.SignInActivity;
import com.galrolio.brushaward.activity.SignSuccessActivity;
import com.galrolio.brushaward.view.dialog.ContinuousSignInDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Store;

/** The daily sign-in of the home page's 签到 button: once a day, a red packet, a bonus on the seventh day in a row. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends LotteryTest {

    static SignInActivity open() throws InterruptedException {
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class, new Intent()).setup().get();
        settle();
        return sign;
    }

    static TextView signButton(SignInActivity sign) {
        return sign.findViewById(R.id.bt_sign);
    }

    @Test
    public void signingInPaysTheDaysRedPacketOnceADay() throws Exception {
        String user = newUser(0, 0);
        SignInActivity sign = open();
        assertEquals("点击签到", signButton(sign).getText().toString());
        signButton(sign).performClick();
        settle();

        // The success page gets the sign type under data_1 and the amount under data_.
        Intent success = next(sign, SignSuccessActivity.class);
        assertEquals("SIGN_TYPE_RED", success.getStringExtra("data_1"));
        assertEquals("0.50", success.getStringExtra("data_"));
        // The balance goes from 0.00, as newUser set it, to 0.50.
        assertEquals("0.50", server.store.get("users", user).get("redEnv"));

        // A new page instance, so the texts below come from a fresh load and not from the first
        // page's state.
        sign = open();
        assertEquals("已签到", signButton(sign).getText().toString());
        assertTrue(texts(sign).contains("已连续签到1天，连续签到7天后有惊喜"));
        signButton(sign).performClick();
        settle();
        // started() sees only this second page's intents. With no success page and the balance
        // unchanged, a second sign-in on the same day pays nothing.
        assertFalse(started(sign, SignSuccessActivity.class));
        assertEquals("0.50", server.store.get("users", user).get("redEnv"));
    }

    @Test
    public void theSeventhDayInARowBringsTheBonus() throws Exception {
        String user = newUser(0, 0);
        for (int day = 1; day <= 6; day++) {
            // Records for yesterday back to six days ago give a run of six days ending yesterday.
            server.store.add("signRecords", Store.row("userId", user, "date", LocalDate.now().minusDays(day).toString(), "price", "0.50"));
        }
        SignInActivity sign = open();
        assertTrue(texts(sign).contains("已连续签到6天，连续签到7天后有惊喜"));
        signButton(sign).performClick();
        settle();

        assertNotNull(dialog(ContinuousSignInDialog.class));
        // The balance is 2.50 after the seventh day, where the first test shows an ordinary day
        // paying 0.50.
        assertEquals("2.50", server.store.get("users", user).get("redEnv"));
    }
}
