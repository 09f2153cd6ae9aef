/*
 * Tests the screen shown after a packet is opened. start logs in, opens a stored packet through
 * the app's call and starts the screen with the answer. Each test then drives the comment box, the
 * like button and list rows, and checks the store's comments, relations, redOpens and the user's
 * balance. The reply tests expect the reply at index 0 of comments(id) and the comment it answers
 * at index 1.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketCommentRecordActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.activity.RedPacketReceiveActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** An opened red packet: what it gave, its likes, comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketOpenActivityTest extends RedPacketBase {

    private RedPacketOpenActivity activity;
    private RecyclerView list;

    /** Opens the packet as the red packet tab does and starts the screen with its answer. */
    private RedPacketEntity start(String id) throws Exception {
        login("13800000001", "123456");
        // Opening happens before the screen starts and is what credits the user, so later balance
        // checks compare against the balance after this single open.
        RedPacketEntity opened = open(id);
        activity = Robolectric.buildActivity(RedPacketOpenActivity.class, new Intent().putExtra("data_", opened)).setup().get();
        settle();
        list = laidOut((RecyclerView) activity.findViewById(R.id.recycler_view));
        return opened;
    }

    private void send(String text) throws Exception {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(text);
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
    }

    private List<Map<String, Object>> comments(String id) {
        // Comments of this packet only: they are matched by the table they belong to and the
        // packet id.
        return server.store.where("comments", c -> "redPackets".equals(c.get("itemTable")) && id.equals(c.get("itemId")));
    }

    @Test
    public void showsTheRewardAndPostsAComment() throws Exception {
        String id = packet("评论的红包", "RPPRT_ONE_KM", "1.00", 2);
        RedPacketEntity opened = start(id);
        // The reward is looked for as the double's own string, so 0.5 is expected as "0.5".
        assertTrue(texts(activity).contains(String.valueOf(opened.rewardAmount)));
        // The packet has two shares and only this user opened it, so one share shows as taken.
        assertTrue(texts(activity).contains("已领取1份"));
        send("谢谢红包");
        assertEquals("谢谢红包", comments(id).get(0).get("content"));
        assertTrue(rowWith(list, "谢谢红包") != null);
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnyCall() throws Exception {
        String id = packet("空评论的红包", "RPPRT_ONE_KM", "1.00", 2);
        start(id);
        send("");
        // The empty text is refused on the screen itself: a toast is shown and the store gets no
        // comment row.
        assertEquals("评论内容不能为空", toast());
        assertTrue(comments(id).isEmpty());
    }

    @Test
    public void likingThePacketDoesNotCreditItAgain() throws Exception {
        String id = packet("点赞的红包", "RPPRT_ONE_KM", "1.00", 2);
        start(id);
        // The balance is read after the open, so any credit from the like would show up as a
        // difference.
        BigDecimal balance = money(user("10001").get("redEnv"));
        activity.findViewById(R.id.bt_praise_main).performClick();
        settle();
        assertTrue(activity.findViewById(R.id.bt_praise_main).isSelected());
        assertEquals(1, server.store.where("relations", x -> "RED_LIKE".equals(x.get("type")) && id.equals(x.get("targetId"))).size());
        assertEquals(balance, money(user("10001").get("redEnv")));
        // Still one open row, so liking did not count as opening the packet again.
        assertEquals(1, server.store.where("redOpens", "redPackageId", id).size());
    }

    @Test
    public void replyingToACommentListsTheReplyUnderIt() throws Exception {
        String id = packet("回复的红包", "RPPRT_ONE_KM", "1.00", 2);
        start(id);
        send("第一条评论");
        // Tapping the root view makes the comment the reply target, so the next send stores a
        // reply whose parentId is that comment's id.
        rowWith(list, "第一条评论").findViewById(R.id.root_view).performClick();
        send("回复第一条");
        Map<String, Object> comment = comments(id).get(1);
        assertEquals(comment.get("id"), comments(id).get(0).get("parentId"));
        // The reply row is expected to show the replier's name joined to the text by a full-width
        // colon.
        assertTrue(rowWith(list, "刷奖达人：回复第一条") != null);
    }

    @Test
    public void deletingOwnCommentRemovesIt() throws Exception {
        String id = packet("删评论的红包", "RPPRT_ONE_KM", "1.00", 2);
        start(id);
        send("要删的评论");
        rowWith(list, "要删的评论").findViewById(R.id.bt_delete).performClick();
        settle();
        assertTrue(comments(id).isEmpty());
        // The comment must be gone from the store and, after relayout, from the list.
        assertNull(rowWith(list, "要删的评论"));
    }

    @Test
    public void receiversAndCommentRepliesOpenTheirScreens() throws Exception {
        String id = packet("跳转的红包", "RPPRT_ONE_KM", "1.00", 2);
        start(id);
        send("有回复的评论");
        rowWith(list, "有回复的评论").findViewById(R.id.root_view).performClick();
        send("一条回复");
        // The taken-count row holds the button to the receivers screen. The packet entity is
        // passed on as a serializable extra and checked by its id.
        rowWith(list, "已领取1份").findViewById(R.id.bt_receive).performClick();
        Intent receive = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketReceiveActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals(id, ((RedPacketEntity) receive.getSerializableExtra("data_")).id);
        rowWith(list, "有回复的评论").findViewById(R.id.ll_red_packet_comment).performClick();
        Intent replies = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketCommentRecordActivity.class.getName(), replies.getComponent().getClassName());
        // The reply link passes the answered comment's id, which sits at index 1 because the reply
        // is at index 0.
        assertEquals(comments(id).get(1).get("id"), replies.getStringExtra("data_id"));
    }
}
