/*
 * Fills in the red-packet publishing form and follows it to the payment screen, then to the
 * backend's paid callback. The helpers must run in order: start() logs in and builds the screen.
 * addPicture() and chooseCounty() feed the screen results from the image picker and the location
 * screen. A tap on publish then creates an order and a packet in the store. The second test shows
 * that each form check stops publishing before any order is made.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.activity.RedPacketIssueActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.activity.SelectLocationActivity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Map;

import static backend.Store.row;

/** Publishing a red packet: the form, its picture and range, then the order to pay for it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketIssueActivityTest extends RedPacketBase {

    /**
     * Set by start(); every helper works on this instance, so start() must run first.
     */
    private RedPacketIssueActivity activity;

    /**
     * The login comes before the build, so the calls the screen makes as it opens already carry
     * the session.
     */
    private void start() throws Exception {
        login("13800000001", "123456");
        activity = Robolectric.buildActivity(RedPacketIssueActivity.class).setup().get();
        settle();
    }

    /**
     * Overwrites all three fields on each call, so values from an earlier fill never remain.
     */
    private void fill(String content, String number, String amount) {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(content);
        ((EditText) activity.findViewById(R.id.et_red_packet_num)).setText(number);
        ((EditText) activity.findViewById(R.id.et_red_packet_price)).setText(amount);
    }

    /** Taps the add cell, picks the album, and gets back one uploaded picture from the picker. */
    private void addPicture() {
        // Child 0 of the picture grid is its add cell; laidOut gives the grid child views to tap.
        laidOut((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        tapInPopup(activity, "从相册选择");
        // Takes the picker intent off the queue of started activities, so it must be read before
        // anything else is started.
        Intent select = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectImageActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("FBT_RP_PICTURE", select.getStringExtra("data_type"));
        PhotoInfoEntity photo = new PhotoInfoEntity();
        photo.mPath = "/sdcard/DCIM/shop.png";
        // The picture points at an upload row that really exists in the store, so publishing
        // refers to a known upload id.
        photo.serverImgId = (String) server.store.add("uploads", row("fileUrl", "/files/seed/r1501.png")).get("id");
        ArrayList<PhotoInfoEntity> picked = new ArrayList<>();
        picked.add(photo);
        // The request intent itself is passed back, so the result reaches the request that opened
        // the picker.
        Shadows.shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("photo_list", picked));
    }

    /** Chooses the county range on the location screen, which returns it. */
    private void chooseCounty() throws Exception {
        tap(activity, R.id.bt_select_location);
        Intent where = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The real location screen is built from the request, so the result it returns is the one
        // the app produces.
        SelectLocationActivity location = Robolectric.buildActivity(SelectLocationActivity.class, where).setup().get();
        settle();
        tap(location, R.id.bt_county);
        tap(location, R.id.bt_sure);
        // Passes that screen's own result intent back to the form unchanged.
        Shadows.shadowOf(activity).receiveResult(where, Activity.RESULT_OK, Shadows.shadowOf(location).getResultIntent());
    }

    private int orders() {
        return server.store.t("orders").size();
    }

    @Test
    public void aPublishedPacketWaitsForItsPayment() throws Exception {
        start();
        fill("新店开业发红包", "2", "1");
        addPicture();
        chooseCounty();
        assertTrue(texts(activity).contains("全区县"));
        // Empties the queue of started activities, so the next read gives what publishing starts
        // and not an intent left over from the pickers.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        tap(activity, R.id.bt_sure_issue);
        settle();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        // The price field holds "1" and reaches the payment screen with two decimals as "1.00".
        assertEquals("1.00", pay.getStringExtra("data_1"));
        Map<String, Object> order = server.store.get("orders", pay.getStringExtra("data_id"));
        Map<String, Object> packet = server.store.get("redPackets", order.get("redPacketId"));
        assertEquals("WAIT_PAY", packet.get("status"));
        // The packet's balance is 0.95 of the 1.00 paid, as the backend sets it.
        assertEquals("0.95", packet.get("balance"));
        assertEquals(COUNTY, packet.get("geoId"));

        ChoosePaymentMethodActivity payment = Robolectric.buildActivity(ChoosePaymentMethodActivity.class, pay).setup().get();
        settle();
        tap(payment, R.id.bt_ali_pay);
        tap(payment, R.id.bt_pay_order);
        settle();
        // Choosing to pay finishes the form at once, but order and packet stay unpaid until
        // notifyPaid delivers the paid callback for the order number.
        assertTrue(activity.isFinishing());
        assertEquals("STATUS_ORDER_WAIT_PAY", order.get("orderStatus"));
        assertEquals("WAIT_PAY", packet.get("status"));
        notifyPaid(order.get("orderNo"));
        assertEquals("ACTIVE", packet.get("status"));
    }

    @Test
    public void anIncompleteFormIsRefusedBeforeAnyCall() throws Exception {
        start();
        int before = orders();
        // a lone decimal point is no amount yet
        fill("", "2", ".");
        // Each check below runs in order: content, picture, amount per packet, link. Each fill
        // fixes the earlier fault, so the next message shows.
        fill("", "2", "1");
        tap(activity, R.id.bt_sure_issue);
        assertEquals("请输入想说点什么", toast());
        fill("没有图片的红包", "2", "1");
        tap(activity, R.id.bt_sure_issue);
        assertEquals("请选择图片", toast());
        addPicture();
        // An amount of 1 over 10 packets is refused with the minimum message, while the same 1
        // over 2 packets passes this check.
        fill("太小的红包", "10", "1");
        tap(activity, R.id.bt_sure_issue);
        assertEquals("单个红包金额不能小于0.1", toast());
        fill("链接不对的红包", "2", "1");
        ((EditText) activity.findViewById(R.id.et_link_address)).setText("不是链接");
        tap(activity, R.id.bt_sure_issue);
        assertEquals("请输入正确格式链接", toast());
        settle();
        // The order count is unchanged after settling, so no refused tap reached the backend.
        assertEquals(before, orders());
    }
}
