/*
 * Lists red packets, each with its logo, its name, its amount, its date and a share button. The
 * button carries its entity as a tag, so the one shared click listener can tell which packet to
 * share.
 */
package com.galrolio.brushaward.adapter;

import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class RedPacketShareAdapter extends BaseRecyclerAdapter<RedPacketEntity,BaseViewHolder>{

    /**
     * Read on each bind, so rows bound before setOnClickListener is called keep the listener they
     * had at bind time.
     */
    private View.OnClickListener clickListener;

    public RedPacketShareAdapter() {
        super(R.layout.item_red_packet_record_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketEntity item) {
        if(item!=null){

            GlideUtils.glideLoadImage(mContext,item.logoUrl,(ImageView) holder.getView(R.id.img_red_packet));

            holder.setText(R.id.tx_red_packet_name,item.content);
            holder.setText(R.id.tx_red_packet_price,String.valueOf(item.rewardAmount));
            holder.setText(R.id.tx_time,item.date);
            // The tag lets the shared listener fetch the row's RedPacketEntity from the clicked
            // view.
            holder.getView(R.id.bt_share).setTag(item);
            holder.getView(R.id.bt_share).setOnClickListener(clickListener);
        }
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }
}
