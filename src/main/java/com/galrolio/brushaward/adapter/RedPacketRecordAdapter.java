/*
 * Shows one row per balance change, with its event text, its date and its amount, signed and
 * coloured by change code.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.RedPacketRecordEntity;

public class RedPacketRecordAdapter extends BaseRecyclerAdapter<RedPacketRecordEntity, BaseViewHolder> {
    public RedPacketRecordAdapter() {
        super(R.layout.item_red_pecket_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketRecordEntity item) {
        holder.setText(R.id.tx_event_type,item.eventTypeText);
        holder.setText(R.id.tx_time,item.changDate);
        TextView txPrice=holder.getView(R.id.tx_red_packet_price);
        // Only two codes are handled. An increase shows "+" in red and a reduction shows "-" in
        // the default colour, so a changAmount of 5 with CAPITAL_CPCT_REDUCE reads "-5". An empty
        // or unknown code sets neither the text nor the colour.
        if(!TextUtils.isEmpty(item.changTypeCode)){
            switch (item.changTypeCode){
                case "CAPITAL_CPCT_INCREASE":
                    txPrice.setText("+"+item.changAmount);
                    txPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_red));
                    break;
                case "CAPITAL_CPCT_REDUCE":
                    txPrice.setText("-"+item.changAmount);
                    txPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                    break;
            }
        }
    }
}
