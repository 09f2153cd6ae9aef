package com.galrolio.brushaward.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrolio.brushaward.AppTest;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Base of the account screens' tests: users of their own in the stand-in, and the toast shown. */
abstract class AccountScreens extends AppTest {
    /**
     * Seeded from the clock and then counted up, so numbers differ within a run and seldom repeat
     * across runs.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** A phone number that no user has yet. */
    static String newPhone() {
        // Eight digits after 139: 12345 gives 13900012345. The seed is below 1000000, so the
        // counter stays within eight digits.
        return String.format("139%08d", SEQ.incrementAndGet());
    }

    /** A user of the stand-in's own, so that the seeded users stay as other tests expect them. */
    static Map<String, Object> newUser(String password, String payPassword) {
        String id = server.store.newId();
        return server.store.add("users", Store.row("id", id, "phone", newPhone(), "password", password, "payPassword", payPassword,
                "nickName", "测试" + id, "sex", "0"));
    }

    /** The text of the latest toast, the app's custom ones (text in their layout) included. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Custom toasts set no text of their own, so the first TextView in their view is read.
        return text != null && !text.isEmpty() ? text : text(toast.getView());
    }

    /**
     * Depth-first search; the first TextView found wins, even an empty one.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
