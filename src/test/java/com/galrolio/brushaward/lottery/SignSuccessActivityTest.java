/*
 * Signs a new user in through SignInActivityTest's helpers, then shows SignSuccessActivity from
 * the intent the sign-in page started and checks the amount and the success text.
 */
package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertTrue;

import com.galrolio.brushaward.activity.SignInActivity;
import com.galrolio.brushaward.activity.SignSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page after signing in: the red packet gained. */
@RunWith(RobolectricTestRunner.class)
public class SignSuccessActivityTest extends LotteryTest {

    @Test
    public void showsTheRedPacketGained() throws Exception {
        newUser(0, 0);
        SignInActivity sign = SignInActivityTest.open();
        SignInActivityTest.signButton(sign).performClick();
        settle();
        SignSuccessActivity success = Robolectric.buildActivity(SignSuccessActivity.class, next(sign, SignSuccessActivity.class)).setup().get();
        // The 0.50 passed under data_ is shown with a yuan sign before it.
        assertTrue(texts(success).contains("¥0.50"));
        assertTrue(texts(success).contains("签到成功"));
    }
}
