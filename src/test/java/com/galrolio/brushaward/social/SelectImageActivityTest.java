/*
 * Exercises the album picker with a logged-in user. gallery() writes PNG files and serves them
 * through a test media provider. open() starts the picker with a pick limit and an upload
 * category, and returned() reads its photo_list result. Tapping a cell selects the picture and
 * uploads it, so the tests check the server's upload record and stored file as well as the
 * returned paths. The limit, taking a pick back, and unchecking in the preview all decide which
 * paths come back.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BrowserInterPicActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Map;

/** Picking pictures from the album: each is uploaded when picked, up to the number the caller allows. */
@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest extends SocialTest {

    /**
     * remain is how many pictures may still be picked, and data_type is the upload category that
     * the server records as fileBizCode.
     */
    private static SelectImageActivity open(int remain) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class)
                .putExtra("remain_photo_select", remain).putExtra("data_type", "FBT_DY_PICTURE");
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<PhotoInfoEntity> returned(Activity activity) {
        // The list comes back as a Serializable extra; the cast is unchecked because the element
        // type is erased.
        return (ArrayList<PhotoInfoEntity>) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("photo_list");
    }

    @Test
    public void pickedPictureIsUploadedAndReturned() throws Exception {
        login("13800000001", "123456");
        // gallery() returns the files in the order the album lists them, so index 0 is the grid's
        // first cell.
        String path = gallery(3).get(0).getPath();
        SelectImageActivity activity = open(9);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        View cell = row(grid, 0);
        cell.performClick();
        // settle() lets the upload started by the tap finish before the border and the result are
        // checked.
        settle();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.image_border).getVisibility());
        activity.findViewById(R.id.complete_bt).performClick();

        PhotoInfoEntity picked = returned(activity).get(0);
        assertEquals(path, picked.mPath);
        // serverImgId is the key of the upload record that the server kept for this picture.
        Map<String, Object> upload = server.store.get("uploads", picked.serverImgId);
        assertEquals("FBT_DY_PICTURE", upload.get("fileBizCode"));
        // The stored file's name is whatever follows /files/ in fileUrl, and the server must hold
        // a file under that name.
        assertNotNull(server.store.files.get(String.valueOf(upload.get("fileUrl")).replaceFirst(".*/files/", "")));
    }

    @Test
    public void noMoreThanTheCallerAllows() throws Exception {
        login("13800000001", "123456");
        String second = gallery(3).get(1).getPath();
        SelectImageActivity activity = open(1);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        row(grid, 0).performClick();
        settle();
        // With a limit of 1, the second tap is refused with a toast and the first pick stays.
        row(grid, 1).performClick();
        settle();
        assertEquals("最多只能选择1张图片", toast());
        row(grid, 0).performClick(); // a second tap takes the pick back
        // Once the first pick is taken back, the second cell fits under the limit.
        row(grid, 1).performClick();
        settle();
        activity.findViewById(R.id.complete_bt).performClick();
        assertEquals(1, returned(activity).size());
        assertEquals(second, returned(activity).get(0).mPath);
    }

    @Test
    public void previewDropsAnUncheckedPicture() throws Exception {
        login("13800000001", "123456");
        String second = gallery(2).get(1).getPath();
        SelectImageActivity activity = open(9);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        row(grid, 0).performClick();
        settle();
        row(grid, 1).performClick();
        settle();
        // The preview opens the browser screen with both picks, and next() hands it their extras
        // as parcelled copies.
        activity.findViewById(R.id.preview_bt).performClick();
        Intent started = next(activity, BrowserInterPicActivity.class);
        Activity browser = Robolectric.buildActivity(BrowserInterPicActivity.class, started).setup().get();
        browser.findViewById(R.id.check_bt).performClick(); // uncheck the first
        browser.findViewById(R.id.photo_select_done).performClick();
        // The browser's result goes back to the picker, which drops the unchecked picture from its
        // own selection.
        returnResult(activity, started, browser);
        assertEquals(1, returned(activity).size());
        assertEquals(second, returned(activity).get(0).mPath);
    }
}
