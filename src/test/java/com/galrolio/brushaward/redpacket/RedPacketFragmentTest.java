/*
 * Tests the red packet tab through MainActivity with Robolectric. openTab builds the main
 * activity, taps the tab button and finds the RedPacketFragment among the fragments. It then
 * clears the intents started so far, so later checks see only what the test itself causes.
 * tapPacket feeds the map's markers to the fragment's own click handler and returns the dialog of
 * the packet with the given title. Tests seed packets, log in for some, open the tab and check the
 * dialogs, the started activities and the stored balances.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.fragment.RedPacketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Map;

/** The red packet tab of the main window: packets on the map around the user, opening one, the balance. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFragmentTest extends RedPacketBase {

    /**
     * JUnit makes a new instance for each test, so these hold only what that test's openTab set;
     * tests must call openTab before using them.
     */
    private MainActivity main;
    private RedPacketFragment fragment;

    private void openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.bt_red_packet).performClick();
        settle();
        fragment = (RedPacketFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedPacketFragment).findFirst().get();
        Shadows.shadowOf(main).clearNextStartedActivities();
    }

    /** Taps the map's markers (the map draws none, so as its tap would) until one shows the title; its dialog. */
    private Dialog tapPacket(String title) {
        // Each marker is clicked in turn, and the looper is idled so the dialog the click posts
        // has shown before it is read. A packet with no marker on the map makes the loop end with
        // null, which is how the range tests read "not shown".
        for (Marker marker : ((MapView) fragment.getView().findViewById(R.id.map_view)).getMap().getMapScreenMarkers()) {
            fragment.onMarkerClick(marker);
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (title.equals(((TextView) dialog.findViewById(R.id.tx_company_name)).getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void tabShowsPacketsInRangeAndTheBalance() throws Exception {
        packet("一公里内的红包", "RPPRT_ONE_KM", "1.00", 2);
        // The second packet is moved to latitude 30.30 after it is created, which the test expects
        // to put it outside the one-kilometre range.
        stored("redPackets", packet("远处的红包", "RPPRT_ONE_KM", "1.00", 2)).put("lat", "30.30");
        // published in 上城区, another county of the user's city
        stored("redPackets", packet("全市的红包", "RPPRT_CITYWIDE", "1.00", 2)).putAll(Map.of("geoId", "330102", "lat", "30.2424", "lng", "120.1693"));
        stored("redPackets", packet("别区的红包", "RPPRT_WHOLE_DISTRICT_OR_COUNTY", "1.00", 2)).putAll(Map.of("geoId", "330102", "lat", "30.2424", "lng", "120.1693"));
        login("13800000001", "123456");
        openTab();
        // The balance label must read ¥ followed by the user's stored redEnv.
        assertTrue(texts(main).contains("¥" + money(user("10001").get("redEnv"))));
        assertNotNull(tapPacket("一公里内的红包"));
        assertNull(tapPacket("远处的红包"));
        // A citywide packet must show across counties, while a whole-district packet from another
        // county must not.
        assertNotNull(tapPacket("全市的红包"));
        assertNull(tapPacket("别区的红包"));
    }

    @Test
    public void theTabsViewMadeAgainShowsThePacketsOnItsNewMap() throws Exception {
        packet("再建的红包", "RPPRT_ONE_KM", "1.00", 2);
        openTab();
        // Detaching and attaching the fragment destroys and recreates its view, and the MapView
        // with it. The packet must then be found on the new map.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        settle();
        assertNotNull(tapPacket("再建的红包"));
    }

    @Test
    public void openingAPacketCreditsItOnce() throws Exception {
        String id = packet("开一次的红包", "RPPRT_ONE_KM", "1.00", 3);
        login("13800000001", "123456");
        openTab();
        BigDecimal before = money(user("10001").get("redEnv"));
        tapPacket("开一次的红包").findViewById(R.id.bt_open).performClick();
        settle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RedPacketOpenActivity.class.getName(), next.getComponent().getClassName());
        // The reward is turned into a string before becoming a BigDecimal, so a double such as 0.3
        // gives 0.3 and not its long binary expansion. With a reward of 0.30, the user gains 0.30
        // and the packet keeps 0.70 of its 1.00.
        BigDecimal reward = new BigDecimal(String.valueOf(((RedPacketEntity) next.getSerializableExtra("data_")).rewardAmount));
        assertEquals(before.add(reward), money(user("10001").get("redEnv")));
        assertEquals(new BigDecimal("1.00").subtract(reward), money(stored("redPackets", id).get("balance")));

        // After a refresh the same packet is opened again. It must report alreadyParticipant and
        // credit nothing more. leftNumber must stay at 2 of the 3 the packet was seeded with, so
        // only the first open counted.
        main.findViewById(R.id.bt_refresh).performClick();
        settle();
        tapPacket("开一次的红包").findViewById(R.id.bt_open).performClick();
        settle();
        assertTrue(((RedPacketEntity) Shadows.shadowOf(main).getNextStartedActivity().getSerializableExtra("data_")).alreadyParticipant);
        assertEquals(before.add(reward), money(user("10001").get("redEnv")));
        assertEquals(2L, stored("redPackets", id).get("leftNumber"));
    }

    @Test
    public void openingWithoutLoginAsksToLogIn() throws Exception {
        String id = packet("未登录的红包", "RPPRT_ONE_KM", "1.00", 2);
        openTab();
        tapPacket("未登录的红包").findViewById(R.id.bt_open).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Without a login, the open button must lead to the login page and store no open for the
        // packet.
        assertTrue(server.store.where("redOpens", "redPackageId", id).isEmpty());
    }

    @Test
    public void withdrawOpensTheRedPacketWithdrawal() throws Exception {
        login("13800000001", "123456");
        openTab();
        main.findViewById(R.id.bt_withdraw).performClick();
        // The started intent is read straight after the click, without settle, so the button is
        // expected to start the withdrawal page synchronously.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("APP_RED_WITHDRAWAL_MIN_AMOUNT", next.getStringExtra("type"));
    }
}
