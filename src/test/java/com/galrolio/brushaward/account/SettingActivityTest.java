/*
 * Drives the settings screen as a Robolectric activity, using the account helpers it inherits from
 * AccountScreens. Each test opens a new screen through open(). logsOut must call login() first, so
 * that a token exists for the logout to clear. offersNoLogoutToAGuest makes no login. The version
 * test clicks the version row and waits through settle(). It then reads the latest dialog and the
 * download requests that the shadowed DownloadManager records.
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.SettingActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** 系统设置: logout, and the version check that offers the newer version's download. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AccountScreens {

    /** Opened as MineFragment's settings row does. */
    private static SettingActivity open() {
        // setup() takes the activity through create, start and resume, so the views the tests look
        // up are in place when it returns.
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    @Test
    public void logsOut() throws Exception {
        login("13800000001", "123456");
        SettingActivity a = open();
        a.findViewById(R.id.logout).performClick();
        // After logout the stored token reads as the empty string, and the screen has begun to
        // finish itself.
        assertEquals("", GeoUtils.getToken());
        assertTrue(a.isFinishing());
    }

    @Test
    public void offersNoLogoutToAGuest() {
        assertEquals(View.GONE, open().findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void offersTheNewerVersionForDownload() throws Exception {
        SettingActivity a = open();
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
        a.findViewById(R.id.setting_version).performClick();
        // settle() runs between the click and ShadowDialog.getLatestDialog(), so the dialog read
        // is the one shown for the check's answer.
        settle();
        Dialog update = ShadowDialog.getLatestDialog();
        // The dialog names the served version 3.2.0, while the screen itself shows V1.0.
        assertEquals("3.2.0", ((TextView) update.findViewById(R.id.tx_version)).getText().toString());
        // below the version that must be had, the update cannot be put off
        assertEquals(View.GONE, update.findViewById(R.id.bt_do_not_need).getVisibility());
        update.findViewById(R.id.bt_immediately_update).performClick();
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request is queued, and its URI must end with the served APK path.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        assertTrue(Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("/files/seed/app.apk"));
    }
}
