package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.galrolio.brushaward.AppTest;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.CommitOrderActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the mall tests: start a screen as its caller does, find a shown text, tap its row. */
abstract class MallTest extends AppTest {

    /** Logs in by a verify code, as the login screen does for a user without a password. */
    static void loginByCode(String phone) throws InterruptedException {
        // The store must hold this code for the phone before the request is sent. The code travels
        // in the "password" field.
        server.store.codes.put(phone, "2468");
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("password", "2468");
        RetrofitRequest.loginWithSmsCode(params, new rx.Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A refused login surfaces as an assertion error instead of passing unnoticed.
                throw new AssertionError(e);
            }

            @Override
            public void onNext(Object o) {
            }
        });
        settle();
        GeoUtils.setPhoneNumber(phone);
    }

    /** A category as the category list gives it. */
    static ClassifyDetailEntity category(String id, String name, String parentId) {
        ClassifyDetailEntity category = new ClassifyDetailEntity();
        category.id = id;
        category.categoryId = id;
        category.categoryName = name;
        category.parentId = parentId;
        return category;
    }

    /** A new user with nothing yet (no address, coins, coupons or favourites), logged in by a code. */
    static Map<String, Object> newUser() throws InterruptedException {
        // This copies seeded user 10002, so the new user has every field a user has and the seeded
        // row itself is left unchanged.
        Map<String, Object> user = new HashMap<>(server.store.get("users", "10002"));
        String id = server.store.newId();
        user.put("id", id);
        // The phone is "1390", then the id's last six digits, then "0", giving eleven digits. For
        // example, id "1000123" gives "13900001230". The id must be at least six characters long.
        user.put("phone", "1390" + id.substring(id.length() - 6) + "0");
        server.store.add("users", user);
        loginByCode((String) user.get("phone"));
        return user;
    }

    /**
     * The order screen's intent as the product screen starts it: the product opened, the item of
     * its one feature chosen and confirmed.
     */
    static Intent orderIntent(String productId, String item) throws InterruptedException {
        MallDetailActivity detail = start(MallDetailActivity.class, new Intent().putExtra("data_id", productId));
        // Purchase opens the feature popup. The item has to be chosen before sure_bt is tapped.
        // Each popup() call looks up the popup shown last.
        tap(detail, R.id.purchase_bt);
        text(popup(), item).performClick();
        popup().findViewById(R.id.sure_bt).performClick();
        settle();
        // This only returns the intent. The caller decides whether to start the order screen.
        return next(detail, CommitOrderActivity.class);
    }

    /** The order screen's intent on to payment, for delivery at the shop (or to the default address). */
    static Intent payIntent(String productId, String item, boolean delivery) throws InterruptedException {
        CommitOrderActivity order = start(CommitOrderActivity.class, orderIntent(productId, item));
        if (delivery) {
            // Only a delivery order taps the second pick-up option. Otherwise the screen's own
            // default choice stays.
            tap(order, R.id.tvPickUp2);
        }
        tap(order, R.id.commit_order);
        return next(order, ChoosePaymentMethodActivity.class);
    }

    /** The payment provider's notice that the order is paid, as it comes to the backend. */
    static void payNotice(String orderNo) throws IOException, InterruptedException {
        // This goes to the local test backend on its own port, at the path the provider posts its
        // notice to.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/notify").openConnection();
        // Writing a body turns the request into a POST.
        c.setDoOutput(true);
        // The order number goes in as out_trade_no, and TRADE_SUCCESS is the status that marks it
        // paid.
        c.getOutputStream().write(("out_trade_no=" + orderNo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request and waits for the answer. Anything but 200
        // fails the test here.
        org.junit.Assert.assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
        settle();
    }

    /**
     * A new order of user 10001 in that state, as the shop and the courier leave it (shipped with
     * the seeded order's parcel, or another state); the newest of the user's orders.
     */
    static Map<String, Object> order(String status) {
        // This copies seeded order 1101, so the new order keeps its parcel and products. Creating
        // it now makes it the user's newest order.
        Map<String, Object> order = new HashMap<>(server.store.get("orders", "1101"));
        String id = server.store.newId();
        order.put("id", id);
        // For example, id "1000123" gives order number "NO1000123".
        order.put("orderNo", "NO" + id);
        order.put("orderStatus", status);
        order.put("orderCreateDate", Store.now());
        // Callers read and change the returned map as the stored order itself.
        return server.store.add("orders", order);
    }

    /** Taps the button of the dialog shown last that shows the text. */
    static void tapDialog(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        // The button is searched by its text in the whole dialog window.
        text(dialog.getWindow().getDecorView(), text).performClick();
        settle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // Setting the class name makes the intent name the screen, as a started intent would.
        // setup() takes the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClassName("com.galrolio.brushaward", screen.getName()));
        T activity = controller.setup().get();
        // The controller is kept so back() can drive the same activity later.
        CONTROLLERS.put(activity, controller);
        settle();
        return activity;
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** The screen after the user comes back to it from another. */
    static <T extends Activity> T back(T activity) throws InterruptedException {
        // These are the lifecycle steps Android takes when the user returns to a screen. Only
        // screens made by start() have a controller here.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        settle();
        return activity;
    }

    /** The next activity the screen started, asserted to be the given one. */
    static Intent next(Activity activity, Class<? extends Activity> screen) {
        // Each call takes the oldest started intent off the queue, so a second call sees the next
        // one.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The first shown text view with exactly that text, searched under root. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("not shown: " + text, found);
        return found;
    }

    private static TextView find(View view, String text) {
        // A view that is gone or invisible is skipped, and so are its children. A hidden text
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly. The search goes depth first in child order, so the
        // first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows the text, as a person taps a RecyclerView item. */
    static void tapRow(Activity activity, String text) throws InterruptedException {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Taps the list row under root where it shows the text. */
    static void tapRow(View root, String text) throws InterruptedException {
        // the touch goes to the innermost view of the row that listens for clicks, else the row
        View view = text(root, text);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Scrolls the list to show the row at that position, as a person swipes down to it. */
    static void scroll(View list, int position) throws InterruptedException {
        ((RecyclerView) list).scrollToPosition(position);
        settle();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type is returned. If there is none, the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The content of the popup window shown last. */
    static View popup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        // A popup that has already been dismissed does not count.
        org.junit.Assert.assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The text of the toast shown last: a plain one, or the app's custom toast view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A plain toast has no custom view, so its text comes straight from the shadow.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> shown = new ArrayList<>();
        collect(toast.getView(), shown);
        // Texts are joined in view order with no separator. For example, "a" and "b" give "ab".
        return String.join("", shown);
    }

    private static void collect(View view, List<String> out) {
        // Unlike find, visibility is not checked here, so hidden texts count too. A TextView's own
        // children are not visited.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }
}
