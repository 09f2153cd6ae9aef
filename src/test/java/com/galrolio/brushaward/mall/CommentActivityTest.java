/*
 * Opens the review screen for a copy of the seeded order, passing its id and first photo as
 * data_id and data_1. One test gives four stars, a tag and anonymity and checks the backend
 * afterwards: the order becomes STATUS_ORDER_COMPLETED and a review row is stored. The other shows
 * that an order already completed is refused and the screen stays open.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CommentActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evaluating a received order: stars, a tag, anonymity; the review is listed with the product. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest extends MallTest {

    private static CommentActivity open(Map<String, Object> order) throws InterruptedException {
        return start(CommentActivity.class, new Intent().putExtra("data_id", (String) order.get("id"))
                .putExtra("data_1", (String) order.get("firstPhoto")));
    }

    @Test
    public void evaluatesAReceivedOrder() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_WAIT_REVIEW");
        CommentActivity comment = open(order);
        // The fourth star sets the level to four, whose label shows 好.
        comment.findViewById(R.id.star_4).performClick();
        assertTrue(texts(comment).contains("好"));
        tapRow(comment, "物流很快");
        tap(comment, R.id.bt_anonymity_comment);
        tap(comment, R.id.bt_submit);
        assertTrue(comment.isFinishing());
        assertEquals("STATUS_ORDER_COMPLETED", order.get("orderStatus"));
        Map<String, Object> review = server.store.t("reviews").get(0);
        // Anonymity replaces the user's name in the stored review with 匿名用户.
        assertEquals("匿名用户", review.get("name"));
        // The level is read as a Number and compared as a long, so it passes whatever numeric type
        // the store keeps.
        assertEquals(4L, ((Number) review.get("rateLevelValue")).longValue());
        // Tags are stored as a list of maps, each holding its text under tagContent.
        assertEquals("物流很快", ((List<Map<String, Object>>) review.get("revReviewTagsEntities")).get(0).get("tagContent"));
    }

    @Test
    public void anOrderIsEvaluatedOnce() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> order = order("STATUS_ORDER_COMPLETED");
        CommentActivity comment = open(order);
        // Nothing is chosen before submitting; the backend refuses the completed order, and the
        // screen toasts the retry message instead of finishing.
        tap(comment, R.id.bt_submit);
        assertEquals("提交失败，请重试", toast());
        assertFalse(comment.isFinishing());
    }
}
