/*
 * Tests the message list built from pushes stored on the device. Messages reach the screen either
 * through a prepared "message.json" in the app's files directory, written by open(), or through
 * JPush broadcasts sent before the main window is built. main() logs in and builds the main
 * window, and open(main) taps the mine tab's message entry and builds the message screen from the
 * started intent. The tests check the unread count, the icons, read marking, the navigation on a
 * tap, the write-back of read state when the screen stops, and clearing.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.Manifest;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MessageActivity;
import com.galrolio.brushaward.adapter.MessageRecyclerAdapter;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

/** The messages that pushes left on the device: listed, read, cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends SocialTest {

    /**
     * A date header entry with only a "data" field comes first, then two messages. Only m1 is
     * marked new, so once it is read the file must hold no "message_new":true at all.
     */
    private static final String MESSAGES = "{\"message_list\":["
            + "{\"data\":\"2024-05-03\"},"
            + "{\"message_Id\":\"m1\",\"message_new\":true,\"message_title\":\"您参与的抽奖已开奖\",\"message_pushType\":\"openDarwPush\",\"message_type\":\"OPEN_APP\"},"
            + "{\"message_Id\":\"m2\",\"message_new\":false,\"message_title\":\"您的订单已发货\",\"message_pushType\":\"buyOrderShippingPush\"}]}";

    private static File file() {
        // The same path is used to write the messages before opening and to check them after stop
        // or clear.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "message.json");
    }

    /** Opens the messages from the mine tab, with the messages on the device. */
    private static ActivityController<MessageActivity> open() throws Exception {
        // The file is written before the screen opens, so the list is built from it.
        try (FileOutputStream out = new FileOutputStream(file())) {
            out.write(MESSAGES.getBytes(StandardCharsets.UTF_8));
        }
        return open(main());
    }

    /** The main window of a logged-in user. */
    private static MainActivity main() throws Exception {
        login("13800000001", "123456");
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Opens the messages from the mine tab. */
    private static ActivityController<MessageActivity> open(MainActivity main) throws Exception {
        fragment(main, MineFragment.class).getView().findViewById(R.id.my_message).performClick();
        // The controller is returned, not just the activity, so a test can drive pause() and
        // stop() later.
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class, next(main, MessageActivity.class)).setup();
        settle();
        return screen;
    }

    /** A custom message and a notification, broadcast to the app as JPush delivers them. */
    @Test
    public void pushedMessagesAreListedAndCountedUnread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both broadcasts are sent before main() builds the window, so the mine tab's unread count
        // of 2 covers the custom message and the notification.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "18100065").putExtra(JPushInterface.EXTRA_TITLE, "您参与的抽奖已开奖")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "快去看看吧").putExtra(JPushInterface.EXTRA_EXTRA, "{\"message_pushType\":\"openDarwPush\"}"),
                Manifest.permission.JPUSH_MESSAGE);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "18100066").putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 4)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "您的订单已发货").putExtra(JPushInterface.EXTRA_ALERT, "订单 1001 已发货")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"message_pushType\":\"buyOrderShippingPush\"}"),
                Manifest.permission.JPUSH_MESSAGE);
        MainActivity main = main();
        assertEquals("2", ((TextView) fragment(main, MineFragment.class).getView().findViewById(R.id.message_unread_count)).getText().toString());
        MessageActivity activity = open(main).get();
        assertTrue(texts(activity).containsAll(java.util.List.of("您参与的抽奖已开奖", "您的订单已发货")));
        View first = row(activity.findViewById(R.id.recycler_view), 0);
        // The row's icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.icon_new_win, Shadows.shadowOf(((ImageView) first.findViewById(R.id.message_icon)).getDrawable()).getCreatedFromResId());
        first.performClick();
        // Row 0 is looked up again after the click, and its new-mark is now hidden.
        assertEquals(View.GONE, row(activity.findViewById(R.id.recycler_view), 0).findViewById(R.id.message_new).getVisibility());
        activity.findViewById(R.id.tx_right).performClick();
        // Tapping the right-hand title action empties the adapter's data.
        assertTrue(((MessageRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData().isEmpty());
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        ActivityController<MessageActivity> screen = open();
        MessageActivity activity = screen.get();
        assertTrue(texts(activity).containsAll(java.util.List.of("2024-05-03", "您参与的抽奖已开奖", "您的订单已发货")));
        // Row 0 is the date header, so the first message, the unread m1, sits at row 1.
        View unread = row(activity.findViewById(R.id.recycler_view), 1);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.message_new).getVisibility());
        unread.performClick();
        assertEquals(View.GONE, row(activity.findViewById(R.id.recycler_view), 1).findViewById(R.id.message_new).getVisibility());
        // Tapping the message starts MainActivity with "data_" set to 1.
        assertEquals(1, next(activity, MainActivity.class).getIntExtra("data_", 0));
        screen.pause().stop();
        // The read state reaches the file only after the screen is paused and stopped, so the
        // check comes after stop().
        assertFalse(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8).contains("\"message_new\":true"));
    }

    @Test
    public void clearEmptiesTheList() throws Exception {
        MessageActivity activity = open().get();
        activity.findViewById(R.id.tx_right).performClick();
        assertTrue(((MessageRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData().isEmpty());
        // Clearing also deletes the message file and disables the clear action itself.
        assertFalse(file().exists());
        assertFalse(activity.findViewById(R.id.tx_right).isEnabled());
    }
}
