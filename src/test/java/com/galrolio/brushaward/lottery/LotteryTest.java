package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrolio.brushaward.AppTest;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

/**
 * Helpers of the lottery area's tests. Each test makes its own user and, where it joins one, its own
 * draw (a copy of a seeded shelf with its goods and prizes), since the backend's state lasts the run.
 */
abstract class LotteryTest extends AppTest {

    /** A new user with these free grab chances and points, logged in through the app; its id. */
    static String newUser(long freeChance, long integral) throws InterruptedException {
        String id = server.store.newId();
        String phone = "13700" + id;
        server.store.add("users", Store.row("id", id, "phone", phone, "password", "123456", "nickName", "抽奖" + id,
                "avatar", "/files/seed/u2.png", "isVip", false, "plusLevel", "0", "userNo", "U" + id, "roleType", List.of("PERSON"),
                "integral", integral, "freeChance", freeChance, "redEnv", "0.00", "kjCoin", "0.00", "gold", 0L));
        login(phone, "123456");
        return id;
    }

    /** A copy of a seeded shelf under a new id, with its goods and prizes, changed by the given fields; its id. */
    static String newShelf(String seedId, Object... fields) {
        String id = server.store.newId();
        Map<String, Object> shelf = new LinkedHashMap<>(server.store.get("shelves", seedId));
        shelf.put("id", id);
        shelf.putAll(Store.row(fields));
        server.store.t("shelves").add(shelf);
        for (Map<String, Object> sku : server.store.where("skus", "shelfId", seedId)) {
            Map<String, Object> copy = new LinkedHashMap<>(sku);
            copy.put("id", Long.parseLong(server.store.newId()));
            copy.put("shelfId", id);
            server.store.t("skus").add(copy);
        }
        for (Map<String, Object> award : server.store.where("awards", "periodId", seedId)) {
            Map<String, Object> copy = new LinkedHashMap<>(award);
            copy.put("id", server.store.newId());
            copy.put("periodId", id);
            server.store.t("awards").add(copy);
        }
        return id;
    }

    /** An entry of the user in the draw, as a join leaves it (the fields given added); the entry. */
    static Map<String, Object> entry(String shelfId, String userId, String type, Object... fields) {
        int taken = server.store.where("participants", "shelfId", shelfId).size();
        Map<String, Object> p = server.store.add("participants", Store.row("shelfId", shelfId, "type", type, "userId", userId,
                "partNumber", 1, "luckyNumber", String.valueOf(10000001 + taken), "useIntegral", "0", "partDate", Store.now(), "win", false));
        p.putAll(Store.row(fields));
        return p;
    }

    /** The entries of a user in a draw. */
    static List<Map<String, Object>> entries(String shelfId, String userId) {
        return server.store.where("participants", p -> Store.eq(p.get("shelfId"), shelfId) && Store.eq(p.get("userId"), userId));
    }

    static long number(String table, String id, String field) {
        return Long.parseLong(Store.s(server.store.get(table, id).get(field)));
    }

    /** The next activity that the screen started of the given class (others it started are passed over). */
    static Intent next(Activity from, Class<? extends Activity> cls) {
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Whether the screen started an activity of that class (the started ones are used up). */
    static boolean started(Activity from, Class<? extends Activity> cls) {
        try {
            next(from, cls);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The view of the row at that adapter position, the list laid out first. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    /** The texts that a view shows, in view order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The showing dialog of that class shown last, or null. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) return cls.cast(shown.get(i));
        }
        return null;
    }

    /** The text of the last toast (the app's own toasts show it in their view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null && !texts(toast.getView()).isEmpty()) return String.join("", texts(toast.getView()));
        return ShadowToast.getTextOfLatestToast();
    }
}
