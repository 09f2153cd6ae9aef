package com.galrolio.brushaward.social;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.AppTest;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** What the tests of the social and member screens share: rows, toasts, fragments, started screens. */
abstract class SocialTest extends AppTest {

    /**
     * ButterKnife ignores a click until the main looper has run after the one before; a test that
     * ended right after a click leaves that wait behind, in a looper that is gone.
     */
    @Before
    public void clicksAccepted() {
        // The flag is static, so without this reset a wait left by the previous test would swallow
        // the first click of this one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Count of users made in this JVM, so two registrations in the same millisecond still differ.
     */
    private static int users;

    /**
     * Registers a new user (not a member) through the app's own registration call, which logs it
     * in; returns its phone.
     */
    static String newUser() throws InterruptedException {
        // 13900000000 + (ms mod 100000) × 100 + (count mod 100). For example, ms ending 12345 and
        // count 7 give 13901234507. The largest is 13909999999, so the result is always 11 digits.
        // The same phone recurs only if both remainders repeat.
        String phone = String.valueOf(13900000000L + (System.currentTimeMillis() % 100000) * 100 + users++ % 100);
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("phone", phone);
        com.galrolio.brushaward.net.RetrofitRequest.sentVerifyCode(params, new com.galrolio.brushaward.net.CustomSubscriber<>(RuntimeEnvironment.getApplication()));
        settle();
        params.put("password", "123456");
        // The code is read from the server's store, so the verify-code call must have finished
        // (settle above) before registration.
        params.put("code", server.store.codes.get(phone));
        com.galrolio.brushaward.net.RetrofitRequest.registerApp(params, new com.galrolio.brushaward.net.CustomSubscriber<>(RuntimeEnvironment.getApplication()));
        settle();
        com.galrolio.brushaward.utils.GeoUtils.setPhoneNumber(phone);
        return phone;
    }

    /** The user's row in the stand-in. */
    static java.util.Map<String, Object> user(String phone) {
        return server.store.find("users", "phone", phone);
    }

    /** The payment provider's notice that the order is paid, as it reaches the server. */
    static void paymentNotice(Object orderNo) throws IOException {
        // Posts straight to the server, not through the app, as the provider's notice would
        // arrive.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/pay/notify").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("out_trade_no=" + orderNo + "&trade_status=TRADE_SUCCESS").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Both status 200 and a body containing "code":"200" are required; any other answer fails
        // the test.
        if (c.getResponseCode() != 200 || !new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":\"200\"")) {
            throw new AssertionError("payment notice refused");
        }
    }

    /** The view of a list's row, after laying the list out as a screen would. */
    static View row(RecyclerView list, int position) {
        // The width is exactly 1080 and the height at most 20000, so every row of a list that fits
        // in that height gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A position that was not laid out has no holder, and this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts shown under the view (a dialog's or a row's), in view order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides all its children too. Empty TextViews add nothing.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            // Depth first: a view's own text comes before its children's.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The text of the last toast shown, custom or plain. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A custom toast carries its own view and is read from its first TextView. A plain toast
        // has no view and is read through the shadow.
        return view == null ? ShadowToast.getTextOfLatestToast() : firstText(view);
    }

    private static String firstText(View view) {
        // An empty TextView still returns "", which ends the search.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The fragment of that class that the activity hosts. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added to this manager are searched, not child fragments. The first match
        // wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The device's gallery: {@code count} pictures in one folder, in the order the album shows them, which the media store lists (a
     * provider on the test side answers its queries, as the system's does on a device).
     */
    static List<File> gallery(int count) throws IOException {
        // The folder persists across calls, so pictures left by an earlier, larger call are listed
        // too.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            // Widths 40+i give each file distinct content: 40×30, 41×30, and so on.
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "p" + i + ".png"));
        }
        // in the order the album lists them
        List<File> pictures = new ArrayList<>();
        // File.list() promises no order. Tests must take paths from the returned list, never
        // rebuild them from the names.
        for (String name : dir.list()) {
            pictures.add(new File(dir, name));
        }
        // Static, so every provider instance answers with the list from the latest call.
        MediaProvider.pictures = pictures;
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Registers under the media store authority, so media store URIs resolve to this provider.
        Robolectric.setupContentProvider(MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        return pictures;
    }

    /** The media store's pictures, as a device's answers a query for images. */
    public static class MediaProvider extends android.content.ContentProvider {
        static List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection, arguments and order are all ignored. Every query gets these
            // three columns and every picture, in list order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_id", "_data", "mime_type"});
            for (int i = 0; i < pictures.size(); i++) {
                // Ids start at 1.
                cursor.addRow(new Object[]{i + 1, pictures.get(i).getPath(), "image/png"});
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Writes are not supported: insert gives null, and delete and update change nothing.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Picks the first {@code count} pictures of the gallery in the SelectImageActivity that the
     * caller started, taps complete, and hands its result back to the caller.
     */
    static void pickPictures(Activity caller, int count) throws Exception {
        // Fails if the caller started any other screen first.
        Intent started = next(caller, com.galrolio.brushaward.activity.SelectImageActivity.class);
        Activity select = Robolectric.buildActivity(com.galrolio.brushaward.activity.SelectImageActivity.class, started).setup().get();
        settle();
        RecyclerView grid = select.findViewById(com.galrolio.brushaward.R.id.recyclerView);
        // Each pick is settled before the next tap. A count larger than the gallery fails in
        // row().
        for (int i = 0; i < count; i++) {
            row(grid, i).performClick();
            settle();
        }
        select.findViewById(com.galrolio.brushaward.R.id.complete_bt).performClick();
        returnResult(caller, started, select);
    }

    /** Picks the album's first picture in the SelectImageActivity that the caller started for a file path. */
    static void pickPicturePath(Activity caller) throws Exception {
        Intent started = next(caller, com.galrolio.brushaward.activity.SelectImageActivity.class);
        Activity select = Robolectric.buildActivity(com.galrolio.brushaward.activity.SelectImageActivity.class, started).setup().get();
        settle();
        // There is no complete_bt tap here: the row tap alone must set the screen's result.
        row(select.findViewById(com.galrolio.brushaward.R.id.recyclerView), 0).performClick();
        returnResult(caller, started, select);
    }

    /** Taps the row showing the text in the list of the latest popup window. */
    static void choose(Activity activity, int list, String text) throws Exception {
        // Only the latest popup window is searched. `list` is a view id inside its content.
        RecyclerView rows = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (texts(row(rows, i)).contains(text)) {
                row(rows, i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The next screen the activity started, checked to be of that class, as the system delivers it. */
    static Intent next(Activity activity, Class<? extends Activity> type) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // Fails on no start, an intent without a component, or another class. The message prints
        // the intent.
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent + ", not " + type.getSimpleName());
        }
        return delivered(intent);
    }

    /** The intent as another screen gets it: its extras copied through a parcel, not shared. */
    static Intent delivered(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinding is required before reading; without it the read starts at the end of the
            // written data.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even when unparceling throws.
            parcel.recycle();
        }
    }

    /** Hands the result of the screen that the caller started back to the caller. */
    static void returnResult(Activity caller, Intent started, Activity screen) {
        // The result intent is copied like a started one. A screen that set no result intent hands
        // back null.
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(screen).getResultCode(), delivered(Shadows.shadowOf(screen).getResultIntent()));
    }
}
