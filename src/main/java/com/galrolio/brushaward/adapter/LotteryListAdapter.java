/*
 * Shows a lottery list with one banner header followed by one row per entry of the inherited
 * lotteryList. getItemType gives position 0 the banner type and every later position the lottery
 * row type, and onCreateViewHolder inflates those two types, leaving others to the parent.
 * bindLotteryList binds a row by shifting the position back by one header and forwards taps to the
 * inherited itemClickListener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.viewholder.LotteryListViewHolder;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class LotteryListAdapter extends MultiTypeAdapter{


    /**
     * A single banner row sits at position 0, so lottery index = adapter position - 1.
     */
    private final int headerCount = 1;

    public LotteryListAdapter(Context context) {
        super(context);
        setPageType(7);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            // These type numbers must match getItemType; any other type falls through to the
            // parent.
            case 100:
            {
                return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
            }
            case 1000:{
                return new LotteryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command_lottery_list, parent, false));
            }
            default:{
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    @Override
    protected int getItemType(int position) {
        switch (position) {
            case 0:
                return 100;
            default:
                return 1000;
        }
    }

    @Override
    protected int getCount() {
        // With an empty lotteryList only the banner row is shown.
        return lotteryList.size() + headerCount;
    }

    public int getDefaultCount() {
        return headerCount;
    }

    @Override
    protected void bindLotteryList(RecyclerView.ViewHolder holder, int position) {
        super.bindLotteryList(holder, position);
        // Binds only when the index lies inside lotteryList; for example position 3 binds entry 2.
        if(lotteryList.size() > (position - headerCount)){
            LotteryListViewHolder listViewHolder = (LotteryListViewHolder) holder;
            final CommandLotteryDetailEntity entity = lotteryList.get(position - headerCount);
            if(entity != null){
                GlideUtils.glideLoadImage(context, entity.mainPhoto, listViewHolder.mImgLottery);
                listViewHolder.mTxLotteryName.setText(entity.promotionName);
                listViewHolder.mTxCompanyName.setText(entity.storeName);
                //已经参与{}人
                listViewHolder.mTxParticipateNum.setText("已经参与" + entity.timablePartNumber + "人");

                // The listener is replaced on every bind; nothing is attached when the entry is
                // null.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener != null) {
                            // Passes the adapter position, which includes the header, so callers
                            // subtract getDefaultCount() to index lotteryList.
                            itemClickListener.onItemLotteryClick(v,entity,position);
                        }
                    }
                });
            }

        }
    }


}
