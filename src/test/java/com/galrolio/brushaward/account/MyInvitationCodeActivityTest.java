/*
 * Checks that the invitation screen fetches its picture over HTTP and saves it into
 * ImagePaths.IMAGE_SAVE_PATH, then asks the media scanner to index the file. The picture is a
 * black 120x120 PNG put into the store's files map and served under the server's /files/ path. Its
 * URL is passed under both "data_" and "data_1".
 */
package com.galrolio.brushaward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MyInvitationCodeActivity;
import com.galrolio.brushaward.constant.ImagePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/** 我的邀请码: the invitation QR code shown, and its picture saved where the gallery finds it. */
@RunWith(RobolectricTestRunner.class)
public class MyInvitationCodeActivityTest extends AccountScreens {

    @Test
    public void savesTheInvitationPictureToTheGallery() throws Exception {
        // the user's invitation picture, on the stand-in's file store
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String file = "invite/" + newPhone() + ".png";
        server.store.files.put(file, png.toByteArray());
        // The URL points at the test server on loopback at the port it bound, so the screen
        // downloads the bytes just stored.
        String url = "http://127.0.0.1:" + server.port() + "/files/" + file;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvitationCodeActivity.class)
                .putExtra("data_", url).putExtra("data_1", url);
        MyInvitationCodeActivity a = Robolectric.buildActivity(MyInvitationCodeActivity.class, intent).setup().get();
        a.findViewById(R.id.bt_save_image).performClick();
        // The save can take more than one settle to finish, so settle is repeated, up to five
        // times, until a toast has appeared.
        for (int i = 0; i < 5 && toast() == null; i++) {
            settle();
        }
        assertEquals("保存成功", toast());
        List<Intent> broadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must be the scan request; its data URI gives the saved file's path,
        // which must be a real file directly in the save folder.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertTrue(saved.isFile() && saved.getParent().equals(ImagePaths.IMAGE_SAVE_PATH));
    }
}
