/*
 * Binds each coin-change record to one list row: the event type text, a signed amount whose sign
 * and color depend on the change type code, and the change date passed to TimeUtils with a
 * year-month-day hour:minute:second pattern.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.MyKJCoidDetailEntity;
import com.galrolio.brushaward.utils.TimeUtils;

public class MyKJCoinDetailAdapter extends BaseQuickAdapter<MyKJCoidDetailEntity,BaseViewHolder>{


    public MyKJCoinDetailAdapter() {
        super(R.layout.item_my_kuai_jiang_coin_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyKJCoidDetailEntity item) {
        helper.setText(R.id.tx_type,item.eventTypeText);
        TextView txCoin = helper.getView(R.id.tx_coin);
        // Deductions are shown with a minus sign in the default color, everything else as a gain
        if(TextUtils.equals("CAPITAL_CPCT_REDUCE",item.changTypeCode)){
            txCoin.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
            txCoin.setText("-"+item.changAmount);
        }else {
            txCoin.setTextColor(mContext.getResources().getColor(R.color.text_color_FC7A29));
            txCoin.setText("+"+item.changAmount);
        }
        helper.setText(R.id.tx_time, TimeUtils.getFormatTime(item.changDate,"yyyy-MM-dd HH:mm:ss"));

    }
}
