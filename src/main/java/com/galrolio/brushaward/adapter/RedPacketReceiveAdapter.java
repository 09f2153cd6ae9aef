/*
 * Lists the users who received a red packet, below one header row that describes the packet.
 * setNewData puts a single empty placeholder in front of the data, so position 0 binds the packet
 * header from redPacket, which setRedPacketEntity supplies. Every later position binds one
 * receiver from its own entity in the base layout.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPacketReceiveAdapter extends BaseRecyclerAdapter<RedPacketEntity, BaseViewHolder>{

    private final int typeOne = 100;
    private final int typeTwo = 200;

    /**
     * One header row, so data index 0 appears at adapter position 1.
     */
    private int defaultCount=1;

    private RedPacketEntity redPacket;
    private Context context;

    public RedPacketReceiveAdapter(Context context) {
        super(R.layout.item_receive_red_packet_);
        this.context=context;
    }

    @Override
    public void setNewData(@Nullable List<RedPacketEntity> data) {
        // 前 defaultCount 项为固定头部条目的占位
        List<RedPacketEntity> comments=new ArrayList<>();
        for(int i=0;i<defaultCount;i++)
            comments.add(new RedPacketEntity());
        if(data!=null)
            comments.addAll(data);
        super.setNewData(comments);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeOne) {
            // The header uses the same layout as the comment screen's packet header.
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_one, parent, false));
        }  else if (viewType == typeTwo) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_five, parent, false));
        }
        // Receiver rows fall back to the layout given to the constructor.
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    protected void convert(BaseViewHolder holder, RedPacketEntity item) {
        switch (holder.getItemViewType()) {
            case typeOne:
                bindRedPacket(holder,item);
                break;
            case typeTwo:
                bindPraiseCount(holder,item);
                break;
            default:
                bindUser(holder,item);
                break;
        }
    }

    private void bindRedPacket(BaseViewHolder holder, RedPacketEntity item) {
        if(redPacket!=null){
            holder.setText(R.id.tx_red_packet_intro,redPacket.subTitle);
            GlideUtils.glideLoadImage(context,redPacket.logoUrl,(ImageView)holder.getView(R.id.img_red_packet));
            // The panel choice matches the comment screen: a positive reward shows the amount, a
            // stopped packet shows the finished panel, and otherwise the panels keep their current
            // visibility.
            if(redPacket.rewardAmount>0){
                holder.setVisible(R.id.ll_red_packet_over,false);
                holder.setVisible(R.id.ll_red_packet_open,true);
                holder.setText(R.id.tx_red_packet_price,String.valueOf(redPacket.rewardAmount));
            }else if(redPacket.redPackageStopped){
                holder.setVisible(R.id.ll_red_packet_over,true);
                holder.setVisible(R.id.ll_red_packet_open,false);
            }
            // Unlike the comment screen, this header also shows the received count, so a
            // participantCount of 3 reads "已领取3份".
            holder.setVisible(R.id.ll_receive_num,true);
            holder.setText(R.id.tx_receiver_num,"已领取"+ redPacket.participantCount+"份");

        }
    }

    private void bindPraiseCount(BaseViewHolder holder,RedPacketEntity item){
        if(redPacket!=null) {
            holder.setText(R.id.tx_praise_num, redPacket.likeAmount);
        }
    }


    /**
     * Receiver rows reuse RedPacketEntity fields: logoUrl holds the user photo, content holds the
     * name and date holds the time. For example, a rewardAmount of 8 reads "8元".
     */
    private void bindUser(BaseViewHolder holder,RedPacketEntity item){
        if(item!=null){
            GlideUtils.glideLoadUserPhoto(context,item.logoUrl,(ImageView) holder.getView(R.id.img_user));
            holder.setText(R.id.tx_name,item.content);
            holder.setText(R.id.tx_time,item.date);
            holder.setText(R.id.tx_receive_price,item.rewardAmount+"元");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, the placeholder added in setNewData, uses the header type.
        if(position==0)
            return typeOne;
        return super.getItemViewType(position);
    }


    /**
     * Redraws the whole list so that the header picks up the new entity.
     */
    public void setRedPacketEntity(RedPacketEntity redPacket){
        this.redPacket=redPacket;
        notifyDataSetChanged();
    }

    public int getDefaultCount() {
        return defaultCount;
    }
}
