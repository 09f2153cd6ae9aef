package com.galrolio.brushaward.redpacket;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.AppTest;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import static backend.Store.row;

/**
 * The red packet area's tests: the user's place (amap.location, in Hangzhou's 西湖区) and red packets
 * published there, put straight into the backend's state.
 */
abstract class RedPacketBase extends AppTest {
    /**
     * Every packet() is placed at LAT and LNG, so a one-km packet sits at zero distance from the
     * device. COUNTY is the geoId that both packets and open() carry.
     */
    static final String LAT = "30.2592", LNG = "120.1304", COUNTY = "330106";

    private String location;

    @Before
    public void placeTheDevice() {
        // setProperty returns the earlier value. It is kept so the @After can put it back.
        location = System.setProperty("amap.location", LAT + "," + LNG + ",文三路,1号");
    }

    @After
    public void restoreTheDevicePlace() {
        // A null value cannot be passed to System.setProperty, so a property that was unset before
        // is cleared instead.
        if (location == null) {
            System.clearProperty("amap.location");
        } else {
            System.setProperty("amap.location", location);
        }
    }

    /** A paid red packet of the given range at the user's place, shared by number openers. */
    static String packet(String title, String range, String total, int number) {
        // The packet is ACTIVE, as if already paid. Its balance equals the total and leftNumber
        // equals number, so no one has opened it. It is published by user 10002, not the 10001
        // whose balances the tests read. The store's new id is returned.
        return (String) server.store.add("redPackets", row("publisherId", "10002", "status", "ACTIVE", "title", title,
                "subTitle", "开业", "content", title + "的内容", "pictures", List.of(), "companyName", title, "logoUrl", "",
                "totalAmount", total, "balance", total, "totalNumber", (long) number, "leftNumber", (long) number,
                "publishRangeType", range, "geoId", COUNTY, "cityGeoId", "330100", "lng", LNG, "lat", LAT,
                "date", "2024-06-01 09:00:00")).get("id");
    }

    /** Opens the packet at the user's place through the app's own call, as the red packet tab does; its answer. */
    static RedPacketEntity open(String id) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("redPackageId", id);
        params.put("lng", LNG);
        params.put("lat", LAT);
        params.put("geoId", COUNTY);
        // A one-cell array lets the anonymous subscriber hand the answer back. The cell stays null
        // if onNext never comes.
        RedPacketEntity[] out = new RedPacketEntity[1];
        RetrofitRequest.openRedPackage(params, new Subscriber<RedPacketEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed call becomes an AssertionError rather than a null answer.
                throw new AssertionError(e);
            }

            @Override
            public void onNext(RedPacketEntity entity) {
                out[0] = entity;
            }
        });
        // The request must finish before out[0] is read.
        settle();
        return out[0];
    }

    /** The payment provider's notice that the order is paid, as it comes to the backend. */
    static void notifyPaid(Object orderNo) throws IOException {
        // The notice is posted straight to the backend as the provider's server would post it. It
        // sends two form fields and no signature.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/notify").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("out_trade_no=" + orderNo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
        // Any answer but 200 fails here, rather than later at a status check.
        if (c.getResponseCode() != 200) {
            throw new IOException("pay/notify answered " + c.getResponseCode());
        }
        c.getInputStream().close();
    }

    /** Reports a cash task done through the app's own call, as the draw page does after a share. */
    static void join(String taskId) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("shelvesId", taskId);
        // The answer is not looked at. Tests read the store afterwards.
        RetrofitRequest.saveUserPart(params, new CustomSubscriber<>(null));
        settle();
    }

    static Map<String, Object> stored(String table, Object id) {
        return server.store.get(table, id);
    }

    static Map<String, Object> user(String id) {
        return server.store.get("users", id);
    }

    static BigDecimal money(Object v) {
        return backend.Store.money(v);
    }

    /** The text of the last toast shown. */
    static String toast() {
        // This is null when no toast has been shown. Otherwise it is all the texts of the toast's
        // view, joined by spaces.
        View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return v == null ? null : String.join(" ", textsOf(v));
    }

    /** The texts that a view and its children show. */
    static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        // Invisible and gone views are skipped together with their children. Empty TextViews add
        // nothing.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife's click listeners take one click a
     * frame and are enabled again by a message on the looper.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the clickable view that shows the text in the activity's windows other than its own (popups). */
    static void tapInPopup(Activity activity, String text) {
        for (View shown : popups(activity)) {
            View tapped = clickableWith(shown, text);
            if (tapped != null) {
                tapped.performClick();
                return;
            }
        }
        throw new AssertionError("no popup shows " + text);
    }

    /** The views of the activity's popup windows, newest first. */
    static List<View> popups(Activity activity) {
        // Idling first lets popups posted to the looper be added before the windows are listed.
        ShadowLooper.idleMainLooper();
        List<View> out = new ArrayList<>();
        for (View shown : ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (shown != activity.getWindow().getDecorView()) {
                // The window is laid out on a 1080 by 1920 screen so that its children have sizes
                // before they are searched.
                laidOutWindow(shown);
                // Prepending each window reverses the window manager's order.
                out.add(0, shown);
            }
        }
        return out;
    }

    private static void laidOutWindow(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    /** The innermost clickable view whose texts include the text. */
    private static View clickableWith(View view, String text) {
        // A subtree that does not show the text is pruned. Children are tried first, so the
        // innermost clickable match wins. A matching view without a listener yields null and
        // leaves the choice to its parent.
        if (!textsOf(view).contains(text)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** The list's row (laid out) that shows the text, or null. */
    static View rowWith(RecyclerView list, String text) {
        // Rows exist and are bound only after layout.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays the list out so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        // The height is at most 10000 px. A row that would start below that is not laid out as a
        // child, so rowWith misses it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 10000);
        return list;
    }
}
