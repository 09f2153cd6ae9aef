/*
 * Tests the replies screen for one comment by reaching it as a user would. A stored two-share
 * packet is opened, the open screen is started with the answer, a comment and then a reply are
 * posted, and the comment's reply link starts this screen with the intent the open screen built.
 * Each test then checks the rows shown and the backend store's comments and relations tables.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketCommentRecordActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The replies to one comment of a red packet: listed, added, liked. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketCommentRecordActivityTest extends RedPacketBase {

    /**
     * Both fields are set by start, so every test must call it before using them.
     */
    private RedPacketCommentRecordActivity activity;
    private String commentId;

    /** Comments on an opened packet, replies once, and taps the replies under the comment, as a person would. */
    private void start(String title) throws Exception {
        String id = packet(title, "RPPRT_ONE_KM", "1.00", 2);
        login("13800000001", "123456");
        RedPacketOpenActivity open = Robolectric.buildActivity(RedPacketOpenActivity.class,
                new Intent().putExtra("data_", open(id))).setup().get();
        settle();
        send(open, "被回复的评论");
        RecyclerView list = (RecyclerView) open.findViewById(R.id.recycler_view);
        // Tapping the comment's root view makes the next send a reply to it, so the store then
        // holds one comment whose parentId is commentId.
        rowWith(list, "被回复的评论").findViewById(R.id.root_view).performClick();
        send(open, "第一条回复");
        rowWith(list, "被回复的评论").findViewById(R.id.ll_red_packet_comment).performClick();
        // The intent comes from the open screen rather than being built by hand, so this screen
        // gets exactly the extras the app passes, including the comment id read next.
        Intent intent = Shadows.shadowOf(open).getNextStartedActivity();
        commentId = intent.getStringExtra("data_id");
        activity = Robolectric.buildActivity(RedPacketCommentRecordActivity.class, intent).setup().get();
        settle();
    }

    private static void send(android.app.Activity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(text);
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
    }

    @Test
    public void listsTheRepliesAndAddsOne() throws Exception {
        start("回复记录的红包");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertNotNull(rowWith(list, "第一条回复"));
        send(activity, "第二条回复");
        // Two rows now name the comment as parent: the reply posted in start and the one just
        // sent.
        assertEquals(2, server.store.where("comments", "parentId", commentId).size());
        assertNotNull(rowWith(list, "第二条回复"));
    }

    @Test
    public void likingTheCommentAndAReply() throws Exception {
        start("点赞回复的红包");
        activity.findViewById(R.id.bt_praise_main).performClick();
        settle();
        assertTrue(activity.findViewById(R.id.bt_praise_main).isSelected());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        rowWith(list, "第一条回复").findViewById(R.id.bt_praise_).performClick();
        settle();
        Object replyId = server.store.where("comments", "parentId", commentId).get(0).get("id");
        // Exactly one like row for the reply shows the tap reached the reply row's button and not
        // the comment's own button tapped above.
        assertEquals(1, server.store.where("relations", x -> "COMMENT_LIKE".equals(x.get("type")) && replyId.equals(x.get("targetId"))).size());
        assertTrue(rowWith(list, "第一条回复").findViewById(R.id.bt_praise).isSelected());
    }
}
