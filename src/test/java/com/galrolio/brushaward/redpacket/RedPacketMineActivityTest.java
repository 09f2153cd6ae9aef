/*
 * Tests the my-red-packets screen against data built through the app's own calls. Opening a packet
 * or exchanging gold writes capital log rows first, then start builds the screen, so start must
 * come after that setup because the screen loads when it is set up. The balance text, record rows
 * and seven-point line chart are compared with the store, and the chart's last point is compared
 * with today's income summed from the log.
 */
package com.galrolio.brushaward.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.GoldExchangeActivity;
import com.galrolio.brushaward.activity.RedPacketMineActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My red packets: the balances, the last seven days' income on a line chart, and the records. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketMineActivityTest extends RedPacketBase {

    private RedPacketMineActivity activity;
    private RecyclerView list;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(RedPacketMineActivity.class, new Intent().putExtra("data_", "¥12.50")).setup().get();
        settle();
        // The list is laid out once here, and rowWith lays it out again on each lookup, so rows
        // reflect later tab changes.
        list = laidOut((RecyclerView) activity.findViewById(R.id.recycler_view));
    }

    /** Today's income of the kind, as the log has it. */
    private double today(String capitalType) {
        // Sums changAmount over user 10001's increase rows of the given type whose changDate
        // starts with today's ISO date. For example, a row dated 2024-06-01 09:00:00 counts only
        // when today is 2024-06-01. Amounts are parsed from their string form, so rows of 0.35 and
        // 0.15 add up to 0.5.
        return server.store.where("capitalLogs", x -> "10001".equals(x.get("userId")) && capitalType.equals(x.get("capitalType"))
                && "CAPITAL_CPCT_INCREASE".equals(x.get("changTypeCode")) && String.valueOf(x.get("changDate")).startsWith(LocalDate.now().toString()))
                .stream().mapToDouble(x -> Double.parseDouble(String.valueOf(x.get("changAmount")))).sum();
    }

    private List<Entry> chart() {
        // Entries of the first data set. The tests expect seven of them and read index 6 as today.
        return ((LineChart) activity.findViewById(R.id.line_chart)).getData().getDataSets().get(0).getValues();
    }

    @Test
    public void showsTheBalanceTheChartAndTheRecords() throws Exception {
        login("13800000001", "123456");
        RedPacketEntity opened = open(packet("记入明细的红包", "RPPRT_ONE_KM", "1.00", 2));
        start();
        // The balance is looked for as the float of the stored amount, so a stored 12.50 is
        // expected as "12.5".
        assertTrue(texts(activity).contains(String.valueOf(money(user("10001").get("redEnv")).floatValue())));
        // The reward is passed through money so the expected row text takes the same form as the
        // store's amounts.
        assertNotNull(rowWith(list, "+" + money(String.valueOf(opened.rewardAmount)) + "元"));
        assertEquals(7, chart().size());
        assertEquals(today("CAPITAL_CPT_REDENV"), chart().get(6).getY(), 0.001);
    }

    @Test
    public void theGoldTabShowsGoldAndTheButtonsOpenExchangeAndWithdrawal() throws Exception {
        login("13800000001", "123456");
        Map<String, String> exchange = new HashMap<>();
        exchange.put("amount", "10");
        // The exchange goes through the app's call before the screen starts, so the gold tab is
        // expected to show it as a "-10元" record.
        RetrofitRequest.glodExchange(exchange, new CustomSubscriber<>(null));
        settle();
        start();
        // The first tab shown is the red packet one, so the exchange row is absent until the gold
        // button is tapped.
        assertNull(rowWith(list, "兑换红包"));
        rowWith(list, "金币").findViewById(R.id.bt_gold_price).performClick();
        settle();
        assertTrue(activity.findViewById(R.id.bt_gold_price).isSelected());
        assertNotNull(rowWith(list, "-10元"));
        assertEquals(today("CAPITAL_CPT_GOLD"), chart().get(6).getY(), 0.001);
        // getNextStartedActivity takes the oldest queued intent off the queue, so each button's
        // check reads its own started screen.
        rowWith(list, "兑换").findViewById(R.id.bt_change).performClick();
        assertEquals(GoldExchangeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rowWith(list, "立即提现").findViewById(R.id.bt_immediately_withdraw).performClick();
        Intent withdraw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("APP_RED_WITHDRAWAL_MIN_AMOUNT", withdraw.getStringExtra("type"));
    }
}
