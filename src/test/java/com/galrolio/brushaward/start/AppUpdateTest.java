/*
 * Starts MainActivity under Robolectric and follows the update from the offer through the download
 * to its end, checking the dialogs, the shadow DownloadManager and the intents started. Each step
 * is an action followed by settle(), after which shown() looks up the next dialog by type. When
 * that dialog never appeared, shown() returns null and the next call on it throws a
 * NullPointerException.
 */
package com.galrolio.brushaward.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.view.dialog.AppUpdateDialog;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Store;

/**
 * The version check of the main window (AppConstants.getAppUpdataUrl()), its AppUpdateDialog and the
 * download of the update through the DownloadManager (ApkDownloader). The app under test has
 * version code 1: the seeded 3.2.0 is new to it, and forced (forceInnerVersion 100).
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends StartTest {

    /**
     * Takes the first dialog in ShadowDialog's shown list that is of the asked type and still
     * showing, so an earlier dismissed instance is passed over; null when none matches.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void aNewVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        AppUpdateDialog update = shown(AppUpdateDialog.class);
        assertEquals("3.2.0", ((TextView) update.findViewById(R.id.tx_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tx_content)).getText().toString());

        update.findViewById(R.id.bt_immediately_update).performClick();
        settle();
        CommonHintDialog mobileData = shown(CommonHintDialog.class);
        // The hint before the download is expected to name the update's size, 25.5M for the seeded
        // version, and its right button confirms the download.
        assertTrue(mobileData.getmContent().getText().toString().contains("25.5M"));
        mobileData.getmBtRight().performClick();
        settle();
        // The confirmed download should be enqueued in the shadow DownloadManager. Its id is kept
        // so the same request can be completed below, and its URI is the seeded file path on the
        // test server's port.
        Cursor c = downloads().query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        assertEquals("http://127.0.0.1:" + server.port() + "/files/seed/app.apk",
                c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));

        // Robolectric performs no download, so the test marks the request successful and sends the
        // completion broadcast with its id. The app is then expected to start the package
        // installer and finish.
        Shadows.shadowOf(Shadows.shadowOf(downloads()).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        AppUpdateDialog update = shown(AppUpdateDialog.class);
        // The seeded version is forced, so both postpone buttons are expected to be hidden.
        assertEquals(View.GONE, update.findViewById(R.id.bt_do_not_need).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.bt_cancel).getVisibility());

        // A single back key-down is expected to close the forced dialog and to finish the main
        // window with it.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(update.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOptionalUpdateCanBePutOffAndTheMineTabTellsOfIt() throws Exception {
        // The dialog is expected to offer this row instead of the seeded 3.2.0, as the 9.0.0 check
        // below shows. forceInnerVersion "0" keeps it optional, so its postpone button can be
        // tapped.
        Map<String, Object> optional = Store.row("appTypeCode", "APP_ANDROID", "version", "9.0.0", "note", "可选更新",
                "downUrl", "/files/seed/app.apk", "innerVersion", 9000L, "forceInnerVersion", "0", "size", 30.0, "channelUploadApk", true);
        server.store.t("versions").add(optional);
        try {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            settle();
            AppUpdateDialog update = shown(AppUpdateDialog.class);
            assertEquals("9.0.0", ((TextView) update.findViewById(R.id.tx_version)).getText().toString());
            update.findViewById(R.id.bt_do_not_need).performClick();
            settle();
            assertFalse(update.isShowing());
            assertFalse(main.isFinishing());
            assertEquals(View.VISIBLE, main.findViewById(R.id.ivNewVersion).getVisibility());
        } finally {
            // Removed in finally so a failed assertion does not leave this row behind for the
            // other tests, which expect the seeded forced version.
            server.store.t("versions").remove(optional);
        }
    }

    @Test
    public void aForcedUpdateWhoseDownloadIsCancelledClosesTheApp() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        shown(AppUpdateDialog.class).findViewById(R.id.bt_immediately_update).performClick();
        settle();
        shown(CommonHintDialog.class).getmBtRight().performClick();
        settle();
        Cursor c = downloads().query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        // The window is still open before the cancellation, so the finish checked at the end comes
        // from the removal alone.
        assertFalse(main.isFinishing());

        // cancelled from the notification: the system drops the download and tells the observers
        downloads().remove(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        settle();
        assertTrue(main.isFinishing());
    }
}
