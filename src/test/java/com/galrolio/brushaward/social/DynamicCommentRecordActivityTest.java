/*
 * Tests the replies screen of a dynamic's comment, reached from the dynamic detail through the
 * static helpers of CheckDynamicDetailActivityTest. open takes the comment at list index 5 of
 * dynamic 1701 and posts a reply first when it has none. It then taps the comment's reply area and
 * builds the record screen from the intent that was started. The tests compare the listed replies
 * with the store, post another reply, toggle likes on a reply and on the comment, and check that
 * an empty reply is refused.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.DynamicCommentRecordActivity;
import com.galrolio.brushaward.adapter.RedPacketCommentAdapter;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The replies to a dynamic's comment: listed, answered, liked. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCommentRecordActivityTest extends SocialTest {

    /**
     * Set by open and read by the store query in repliesAreListedAndAnswered, so open must run
     * first.
     */
    private String commentId;

    /** Opens the replies of the dynamic's first comment from its detail, answering it first when it has none. */
    private DynamicCommentRecordActivity open() throws Exception {
        CheckDynamicDetailActivity detail = CheckDynamicDetailActivityTest.open("1701");
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        commentId = CheckDynamicDetailActivityTest.comments(detail).get(5).id;
        // Without at least one reply, replyAndCommentAreLiked would have no row 1 to like.
        if (CheckDynamicDetailActivityTest.comments(detail).get(5).replyAmount == 0) {
            row(list, 5).findViewById(R.id.root_view).performClick();
            ((EditText) detail.findViewById(R.id.et_comment)).setText("第一条回复");
            detail.findViewById(R.id.bt_issue).performClick();
            settle();
        }
        row(list, 5).findViewById(R.id.ll_red_packet_comment).performClick();
        Intent intent = next(detail, DynamicCommentRecordActivity.class);
        DynamicCommentRecordActivity activity = Robolectric.buildActivity(DynamicCommentRecordActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static List<RedPacketCommentEntity> replies(DynamicCommentRecordActivity activity) {
        return ((RedPacketCommentAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void repliesAreListedAndAnswered() throws Exception {
        login("13800000001", "123456");
        DynamicCommentRecordActivity activity = open();
        int before = replies(activity).size();
        // The list holds one row more than the stored replies. For example, two replies in the
        // store give three rows.
        assertEquals(1 + server.store.where("comments", c -> commentId.equals(c.get("parentId"))).size(), before);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("再回一条");
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
        assertEquals(before + 1, replies(activity).size());
        assertTrue(replies(activity).stream().anyMatch(r -> "再回一条".equals(r.content)));
    }

    @Test
    public void replyAndCommentAreLiked() throws Exception {
        login("13800000001", "123456");
        DynamicCommentRecordActivity activity = open();
        View reply = row(activity.findViewById(R.id.recycler_view), 1);
        // Row 1 is taken as a reply rather than the extra row, and the test needs at least one
        // reply there.
        boolean liked = replies(activity).get(1).isLike;
        reply.findViewById(R.id.bt_praise_).performClick();
        settle();
        assertNotEquals(liked, replies(activity).get(1).isLike);

        // On this screen bt_praise_main likes the comment itself, apart from each reply's
        // bt_praise_.
        boolean commentLiked = activity.findViewById(R.id.bt_praise_main).isSelected();
        activity.findViewById(R.id.bt_praise_main).performClick();
        settle();
        assertNotEquals(commentLiked, activity.findViewById(R.id.bt_praise_main).isSelected());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        login("13800000001", "123456");
        DynamicCommentRecordActivity activity = open();
        int before = replies(activity).size();
        // The input is left empty. A toast is expected, and the list size must not change.
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
        assertEquals("评论内容不能为空", toast());
        assertEquals(before, replies(activity).size());
    }
}
