/*
 * Logs in or not, opens MainActivity on the mine tab and checks the texts shown and the screen
 * each entry starts. open() empties the queue of started intents, taps the entry, idles the main
 * looper and takes the first started activity. It calls settle() only when nothing has started
 * yet. Several tests edit rows of the shared server.store first, and the merchant test restores
 * the user's own applications in finally.
 */
package com.galrolio.brushaward.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.AccountBindingActivity;
import com.galrolio.brushaward.activity.ActivityRecordListActivity;
import com.galrolio.brushaward.activity.AddressManageActivity;
import com.galrolio.brushaward.activity.BrushAwardAnnouncementActivity;
import com.galrolio.brushaward.activity.CouponActivity;
import com.galrolio.brushaward.activity.DrawRecordListActivity;
import com.galrolio.brushaward.activity.FavoriteActivity;
import com.galrolio.brushaward.activity.GainCashRecordActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.activity.LuckyRecordListActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.activity.MessageActivity;
import com.galrolio.brushaward.activity.MyAttentionActivity;
import com.galrolio.brushaward.activity.MyKuaiJiangCoinDetailActivity;
import com.galrolio.brushaward.activity.OpenTheMemberActivity;
import com.galrolio.brushaward.activity.PaymentManageActivity;
import com.galrolio.brushaward.activity.PersonalInformationActivity;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.activity.PurchaseRecordListActivity;
import com.galrolio.brushaward.activity.RedPacketMineActivity;
import com.galrolio.brushaward.activity.RedPacketRecord2Activity;
import com.galrolio.brushaward.activity.SettingActivity;
import com.galrolio.brushaward.activity.ShowOrderListActivity;
import com.galrolio.brushaward.activity.VipMemberActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.discardFiles.MicroStationAuthenticationManageActivity;
import com.galrolio.brushaward.discardFiles.MicroStationRecordActivity;
import com.galrolio.brushaward.entity.MessageListEntry;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Store;

/** The mine tab: the user's info when logged in, the login prompt when not, and the entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends StartTest {

    /**
     * Set by mineTab() and read by open(), so each test opens the tab before tapping any entry.
     */
    private MainActivity main;

    /** Opens the main window on the mine tab and returns the tab's view. */
    private View mineTab() throws InterruptedException {
        main = Robolectric.setupActivity(MainActivity.class);
        settle();
        // The tab is reached by clicking its button. The fragment is then found by type among the
        // attached support fragments, not by pager position.
        main.findViewById(R.id.bt_mine).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Reads a TextView's text; any other view type throws ClassCastException.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Taps the entry and returns the screen it opened. */
    private String open(View tab, int id) throws InterruptedException {
        while (next(main) != null) ;
        tab.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so an entry that starts its screen
        // without a backend call is caught here without settle().
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String started = started(main);
        // A start found on the first look is returned. Otherwise the look after settle() can still
        // give null when the entry starts nothing.
        if (started != null) return started;
        settle(); // an entry that asks the backend first
        return started(main);
    }

    @Test
    public void showsTheLoggedInUser() throws Exception {
        login("13800000001", "123456");
        Map<String, Object> user = server.store.get("users", "10001");
        View tab = mineTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_in_layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.login_out_layout).getVisibility());
        // Name, sign and VIP end date are fixed texts expected from the seeded user 10001, while
        // integral and the red balance are read from its row.
        assertEquals("刷奖达人", text(tab, R.id.user_name));
        assertEquals("天天抽奖", text(tab, R.id.tx_sign));
        assertEquals(String.valueOf(user.get("integral")), text(tab, R.id.user_integral));
        // The balance is redEnv as stored, behind a yuan sign, so a stored "0.00" would be shown
        // as "¥0.00".
        assertEquals("¥" + user.get("redEnv"), text(tab, R.id.tx_red_packet_price));
        assertEquals("2099-12-31", text(tab, R.id.tx_vip_time));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rlRedRecord).getVisibility());
        // guestCount may be absent from the row, and the tab is then expected to show 0 before the
        // suffix.
        assertEquals(user.getOrDefault("guestCount", "0") + "人访问", text(tab, R.id.tx_personal_home_page));
    }

    @Test
    public void withoutALoginItPromptsForOneAndTheEntriesLeadToIt() throws Exception {
        View tab = mineTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_out_layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.login_in_layout).getVisibility());
        // With nobody logged in, both the login link and a record entry are expected to start
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), open(tab, R.id.user_login));
        assertEquals(LoginActivity.class.getName(), open(tab, R.id.lucky_record));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        login("13800000001", "123456");
        View tab = mineTab();
        // Pairs of view id and the screen class its tap should start, read two at a time below. An
        // entry added without its class shifts the pairs and breaks the casts.
        Object[] entries = {
                R.id.user_header, PersonalInformationActivity.class, R.id.user_name, PersonalInformationActivity.class,
                R.id.user_level, VipMemberActivity.class, R.id.my_message, MessageActivity.class,
                R.id.bt_join_member, OpenTheMemberActivity.class, R.id.user_balance, MyKuaiJiangCoinDetailActivity.class,
                R.id.bt_withdraw_deposit, WithdrawalActivity.class, R.id.sent_prize_record, DrawRecordListActivity.class,
                R.id.lucky_record, LuckyRecordListActivity.class, R.id.promotion_record, ActivityRecordListActivity.class,
                R.id.consume_record, PurchaseRecordListActivity.class, R.id.red_packet_record, RedPacketRecord2Activity.class,
                R.id.bt_show_order, ShowOrderListActivity.class, R.id.rlMicroStationManager, MicroStationAuthenticationManageActivity.class,
                R.id.rlMyRecord, MicroStationRecordActivity.class, R.id.rlPersonalHomePage, PersonalUserHomePageActivity.class,
                R.id.rlRedRecord, RedPacketMineActivity.class, R.id.rlGainCash, GainCashRecordActivity.class,
                R.id.rlMyCoupon, CouponActivity.class, R.id.rlMyFavorite, FavoriteActivity.class,
                R.id.rlMyAttention, MyAttentionActivity.class, R.id.rlManagerAddress, AddressManageActivity.class,
                R.id.rlAccountBinding, AccountBindingActivity.class, R.id.rlAccountManager, PaymentManageActivity.class,
                R.id.flSystemSetting, SettingActivity.class, R.id.rlCityAgent, H5WebPageActivity.class,
                R.id.rlBrushPrizeAnnouncement, BrushAwardAnnouncementActivity.class,
        };
        for (int i = 0; i < entries.length; i += 2) {
            // The id's resource entry name labels the assertion, so a failure names the entry that
            // opened the wrong screen.
            String name = main.getResources().getResourceEntryName((Integer) entries[i]);
            // open() empties the started queue before each tap, so a screen left by an earlier
            // entry is not counted for this one.
            assertEquals(name, ((Class<?>) entries[i + 1]).getName(), open(tab, (Integer) entries[i]));
        }
    }

    @Test
    public void theMerchantEntryGoesByTheStateOfTheApplication() throws Exception {
        login("13800000001", "123456");
        // User 10001's own applications are taken out of the store so the first tap finds none,
        // and they are put back in finally.
        List<Map<String, Object>> own = server.store.where("settleApplies", "userId", "10001");
        server.store.t("settleApplies").removeAll(own);
        try {
            View tab = mineTab();
            // With no application, the entry is expected to open MerchantEnterActivity.
            assertEquals(MerchantEnterActivity.class.getName(), open(tab, R.id.rlBusinessHotel));
            // A pending application should lead to ShoppingShowActivity. The test then changes
            // this same map's status and expects the next tap to read the new one.
            Map<String, Object> application = server.store.add("settleApplies",
                    Store.row("userId", "10001", "auditStatusCode", "STATUS_AUD_PENDING", "exists", true));
            assertEquals(ShoppingShowActivity.class.getName(), open(tab, R.id.rlBusinessHotel));
            application.put("auditStatusCode", "STATUS_AUD_REJECTED");
            // Tapped directly rather than through open() so the whole intent is kept and its type
            // extra, the rejected status, can be checked.
            tab.findViewById(R.id.rlBusinessHotel).performClick();
            settle();
            Intent rejected = next(main);
            assertEquals(ShoppingActivity.class.getName(), rejected.getComponent().getClassName());
            assertEquals("STATUS_AUD_REJECTED", rejected.getStringExtra("type"));
            server.store.t("settleApplies").remove(application);
        } finally {
            server.store.t("settleApplies").addAll(own);
        }
    }

    @Test
    public void customerServiceOffersToCallTheServedNumber() throws Exception {
        View tab = mineTab();
        tab.findViewById(R.id.rlCustomService).performClick();
        settle();
        // The service dialog is taken as the latest dialog shown and cast to NormalDialog, so a
        // different dialog shown after the tap fails the cast.
        NormalDialog service = (NormalDialog) ShadowDialog.getLatestDialog();
        assertEquals("客服时间：09:00-21:00", ((TextView) service.findViewById(R.id.message)).getText().toString());
        // Its bottom button is expected to start ACTION_DIAL, which only fills in the dialer, with
        // the number as tel: data.
        service.findViewById(R.id.bottom_bt).performClick();
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void countsTheUnreadPushMessages() throws Exception {
        // Three device-kept push messages with mMessageNew true, false, true, so two are unread;
        // the badge is expected to be visible and show that count, "2".
        MessageListEntry messages = new MessageListEntry();
        messages.mMessageList = new ArrayList<>();
        for (boolean isNew : new boolean[]{true, false, true}) {
            MessageListEntry.MessageEntry m = new MessageListEntry.MessageEntry();
            m.mMessageTitle = "中奖通知";
            m.mMessageNew = isNew;
            messages.mMessageList.add(m);
        }
        ImageUtils.writeNativeMessage(messages); // the push messages kept on the device
        login("13800000001", "123456");
        View tab = mineTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.message_unread_count).getVisibility());
        assertEquals("2", text(tab, R.id.message_unread_count));
    }

    @Test
    public void aUserWithoutNicknameOrMembershipIsShownByPhoneAndOfferedIt() throws Exception {
        // The user is added only when no row has this phone, so running the test again on the same
        // store does not add a second one.
        if (server.store.find("users", "phone", "13800000077") == null) {
            // No nickname and isVip false. The name is expected to fall back to the phone number
            // and the VIP line to the offer text. The renew button and the microStationRoot view
            // are expected to be hidden.
            server.store.add("users", Store.row("phone", "13800000077", "password", "123456", "isVip", false,
                    "integral", 0L, "freeChance", 0L, "redEnv", "0.00", "kjCoin", "0.00", "gold", 0L, "roleType", List.of("PERSON")));
        }
        login("13800000077", "123456");
        View tab = mineTab();
        assertEquals("13800000077", text(tab, R.id.user_name));
        assertEquals("立即开通会员", text(tab, R.id.tx_vip_time));
        assertEquals(View.GONE, tab.findViewById(R.id.bt_renew).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.microStationRoot).getVisibility());
    }

    @Test
    public void anExpiredLoginFallsBackToTheLoginPrompt() throws Exception {
        login("13800000001", "123456");
        // Removes every server token mapped to user 10001 after the login, so the app keeps a
        // token the server no longer knows. The tab is then expected to show the logged-out
        // layout.
        server.store.tokens.values().removeIf("10001"::equals);
        View tab = mineTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_out_layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.login_in_layout).getVisibility());
    }
}
