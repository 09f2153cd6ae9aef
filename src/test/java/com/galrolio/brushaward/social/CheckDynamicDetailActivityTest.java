/*
 * Tests the dynamic detail screen against the test server's store: posting and deleting a comment,
 * toggling the like, replying to a tapped comment and opening its replies, and refusing an empty
 * comment. Each test logs in and then opens the detail through open. open fetches the dynamic by
 * id and passes it in the launch intent. comments reads the screen's list and count reads the
 * store, so a test can check both sides of each action. open and comments are static and
 * package-visible so the reply-record tests can reuse them.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.DynamicCommentRecordActivity;
import com.galrolio.brushaward.adapter.OpenRedPacketCommentAdapter;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A dynamic's detail: comment on it, like it, reply to a comment, open a comment's replies. */
@RunWith(RobolectricTestRunner.class)
public class CheckDynamicDetailActivityTest extends SocialTest {

    /**
     * The same dynamic is opened by every test here. replyGoesUnderTheTappedComment and the
     * reply-record tests read list index 5, so it needs at least six rows.
     */
    private static final String DYNAMIC = "1701";

    /** Opens the detail as the discovery tab does: the dynamic fetched by id, passed as data_. */
    static CheckDynamicDetailActivity open(String dynamicId) throws Exception {
        // A one-element array lets the anonymous subscriber hand the fetched dynamic out, since an
        // inner class may only capture effectively final locals.
        DynamicDetailEntity[] detail = new DynamicDetailEntity[1];
        Map<String, String> map = new HashMap<>();
        map.put("dyId", dynamicId);
        RetrofitRequest.getUserDynamicResult(map, new CustomSubscriber<DynamicDetailEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onNext(DynamicDetailEntity data) {
                detail[0] = data;
            }
        });
        // detail[0] is filled only in onNext, so settle runs before the intent is built. If
        // nothing was delivered, data_ would carry null.
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckDynamicDetailActivity.class).putExtra("data_", detail[0]);
        CheckDynamicDetailActivity activity = Robolectric.buildActivity(CheckDynamicDetailActivity.class, intent).setup().get();
        // Callers read the comment list right away, so the screen is settled after setup as well.
        settle();
        return activity;
    }

    static List<RedPacketCommentEntity> comments(CheckDynamicDetailActivity activity) {
        return ((OpenRedPacketCommentAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    /**
     * Counts the rows of a table whose field equals value. Calling equals on the given value means
     * rows lacking the field count as non-matches instead of throwing.
     */
    private static long count(String table, String field, Object value) {
        return server.store.where(table, r -> value.equals(r.get(field))).size();
    }

    @Test
    public void ownCommentIsListedAndDeleted() throws Exception {
        login("13800000001", "123456");
        CheckDynamicDetailActivity activity = open(DYNAMIC);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("恭喜恭喜");
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
        // The new comment's index is looked up by its content, not assumed, because where it lands
        // depends on the rows already listed.
        int at = comments(activity).indexOf(comments(activity).stream().filter(c -> "恭喜恭喜".equals(c.content)).findFirst().get());
        android.view.View shown = row(activity.findViewById(R.id.recycler_view), at);
        assertEquals("恭喜恭喜", ((android.widget.TextView) shown.findViewById(R.id.tx_comment)).getText().toString());

        shown.findViewById(R.id.bt_delete).performClick();
        settle();
        assertTrue(comments(activity).stream().noneMatch(c -> "恭喜恭喜".equals(c.content)));
        // The store is checked as well as the adapter, so the deletion has to reach the server and
        // not just disappear from the screen.
        assertEquals(0, server.store.where("comments", c -> "恭喜恭喜".equals(c.get("content"))).size());
    }

    @Test
    public void likeTogglesTheDynamic() throws Exception {
        login("13800000001", "123456");
        CheckDynamicDetailActivity activity = open(DYNAMIC);
        boolean before = activity.findViewById(R.id.bt_praise_main).isSelected();
        long likes = count("relations", "type", "DYN_LIKE");
        activity.findViewById(R.id.bt_praise_main).performClick();
        settle();
        assertNotEquals(before, activity.findViewById(R.id.bt_praise_main).isSelected());
        // The expected change follows the starting state. If the dynamic started unselected with 3
        // DYN_LIKE rows, 4 are expected afterwards; if it started selected, 2 are expected.
        assertEquals(likes + (before ? -1 : 1), count("relations", "type", "DYN_LIKE"));
    }

    @Test
    public void replyGoesUnderTheTappedComment() throws Exception {
        login("13800000001", "123456");
        CheckDynamicDetailActivity activity = open(DYNAMIC);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int first = 5; // the rows before are the dynamic itself and adverts
        String commentId = comments(activity).get(first).id;
        // Tapping the comment's root view makes it the reply target, so the text sent next must be
        // stored with that comment's id as parentId.
        row(list, first).findViewById(R.id.root_view).performClick();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("同喜");
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
        // Exactly one matching stored reply is required, so a doubled submission would also fail
        // here.
        assertTrue(server.store.where("comments", c -> commentId.equals(c.get("parentId")) && "同喜".equals(c.get("content"))).size() == 1);
        assertTrue(comments(activity).get(first).children.stream().anyMatch(c -> "同喜".equals(c.content)));

        // The comment's reply area opens the record screen, keyed by the same comment id in
        // data_id.
        row(list, first).findViewById(R.id.ll_red_packet_comment).performClick();
        Intent record = next(activity, DynamicCommentRecordActivity.class);
        assertEquals(commentId, record.getStringExtra("data_id"));
    }

    @Test
    public void emptyCommentIsRefusedBeforeAnyCall() throws Exception {
        login("13800000001", "123456");
        CheckDynamicDetailActivity activity = open(DYNAMIC);
        // All comments on dynamics are counted, so an unchanged count shows that nothing was
        // stored at all.
        long before = count("comments", "itemTable", "dynamics");
        activity.findViewById(R.id.bt_issue).performClick();
        settle();
        assertEquals("评论内容不能为空", toast());
        assertEquals(before, count("comments", "itemTable", "dynamics"));
    }
}
