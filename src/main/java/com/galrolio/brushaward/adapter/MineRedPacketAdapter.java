/*
 * Shows a red packet screen as one RecyclerView: a balance header, a line chart row and then the
 * red packet change records. setNewData puts two empty placeholder entities in front of the
 * records so that positions 0 and 1 always exist, and getItemViewType maps those positions to the
 * balance and chart view types. The two header rows take their data from fields set through
 * setBalanceEntity, setChartEntityList and setBtType rather than from their placeholder entities,
 * and each setter redraws only its own row. All buttons share the one click listener passed to the
 * constructor.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.LineChartEntity;
import com.galrolio.brushaward.entity.RedPacketBalanceEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

public class MineRedPacketAdapter extends BaseRecyclerAdapter<RedPacketEntity, BaseViewHolder> {
    /**
     * These finals have constant initializers, which is what lets convert use them as switch case
     * labels; they must stay final with constant values to remain legal labels.
     */
    private final int balanceViewType = 100;
    private final int chartViewType = 200;
    private Context context;
    /**
     * Number of placeholder rows put ahead of the records, so the record at index i of the list
     * passed to setNewData ends up at index i + 2 of the adapter's data.
     */
    private int defaultCount = 2;
    private View.OnClickListener clickListener;
    private String btType;
    private RedPacketBalanceEntity balanceEntity;
    private List<LineChartEntity> chartEntities = new ArrayList<>();
    private boolean redPacketSelected = true;

    public MineRedPacketAdapter(Context context, View.OnClickListener clickListener) {
        super(R.layout.item_mine_red_packet_);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void setNewData(@Nullable List<RedPacketEntity> data) {
        // A null list still yields the two placeholders, so the balance and chart rows show even
        // with no records.
        List<RedPacketEntity> tempList = new ArrayList<>();
        for (int i = 0; i < defaultCount; i++) {
            tempList.add(new RedPacketEntity());
        }
        if (data != null) {
            tempList.addAll(data);
        }
        super.setNewData(tempList);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two header types inflate their own layouts; every other type goes to the base class,
        // which was given item_mine_red_packet_ in the constructor.
        if (viewType == balanceViewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_red_packet_one, parent, false));
        } else if (viewType == chartViewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_red_packet_two, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketEntity redPacketEntity) {
        // The branch is chosen by the holder's view type rather than by the entity, because the
        // placeholder entities carry no data of their own.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case balanceViewType: //顶部信息视图
                bindBalance(holder, redPacketEntity);
                break;
            case chartViewType: //折线图视图
                bindChart(holder, redPacketEntity);
                break;
            default: //红包明细列表
                bindDetail(holder, redPacketEntity);
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return balanceViewType;
        } else if (position == 1) {
            return chartViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public void setBtType(String btType) {
        // Only the chart row reads btType, so only position 1 is redrawn.
        this.btType = btType;
        notifyItemChanged(1);
    }

    public void setChartEntityList(List<LineChartEntity> chartEntities) {
        // The list is kept by reference and handed to ChartUtils.initLineChart on the next bind of
        // the chart row.
        this.chartEntities = chartEntities;
        notifyItemChanged(1);
    }

    public void setBalanceEntity(RedPacketBalanceEntity balanceEntity) {
        this.balanceEntity = balanceEntity;
        notifyItemChanged(0);
    }

    private void bindBalance(BaseViewHolder helper, RedPacketEntity redPacketEntity) {
        // Until setBalanceEntity is called the header keeps its layout defaults, and its buttons
        // get no click listener.
        if (balanceEntity != null) {
            helper.setText(R.id.tx_red_packet_price, String.valueOf(balanceEntity.CAPITAL_CPT_REDENV));
            helper.setText(R.id.tx_total_price, balanceEntity.allBalance);
            helper.setText(R.id.tx_gold_price, String.valueOf(balanceEntity.CAPITAL_CPT_GOLD));
            helper.getView(R.id.bt_change).setOnClickListener(clickListener);
            helper.getView(R.id.bt_immediately_withdraw).setOnClickListener(clickListener);
            ((TextView) helper.getView(R.id.bt_change)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private void bindChart(BaseViewHolder helper, RedPacketEntity redPacketEntity) {
        View btRedPacket = helper.getView(R.id.bt_red_packet_price);
        View btGold = helper.getView(R.id.bt_gold_price);
        LineChart lineChart = (LineChart) helper.getView(R.id.line_chart);
        btRedPacket.setOnClickListener(clickListener);
        btGold.setOnClickListener(clickListener);


        // Any btType other than the red packet code, including null, selects the gold button, so
        // exactly one of the two buttons is selected after each bind.
        if (TextUtils.equals("CAPITAL_CPT_REDENV", btType)) {
            btRedPacket.setSelected(true);
            btGold.setSelected(false);
        } else {
            btRedPacket.setSelected(false);
            btGold.setSelected(true);
        }
        ChartUtils.initLineChart(lineChart, chartEntities);
    }

    private void bindDetail(BaseViewHolder helper, RedPacketEntity redPacketEntity) {
        helper.setText(R.id.tx_name, redPacketEntity.eventTypeText);
        helper.setText(R.id.tx_time, redPacketEntity.changDate);
        TextView priceView = (TextView) helper.getView(R.id.tx_receive_price);
        String priceStr;
        // Increases get a plus sign and one colour; any other change type code, including null, is
        // shown as a decrease, e.g. a changAmount of 5 gives "+5元" or "-5元".
        if (TextUtils.equals("CAPITAL_CPCT_INCREASE", redPacketEntity.changTypeCode)) {
            priceView.setTextColor(context.getResources().getColor(R.color.text_color_E5C453));
            priceStr = "+" + redPacketEntity.changAmount + "元";
        } else {
            priceView.setTextColor(context.getResources().getColor(R.color.text_color_56BBFB));
            priceStr = "-" + redPacketEntity.changAmount + "元";
        }

        priceView.setText(priceStr);
    }
}
