package com.galrolio.brushaward.listener;

import android.view.View;

import com.galrolio.brushaward.Interface.HomePageOnItemClickListener;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;

/**
 * Row clicks of the multi-section lists: a product row through onItemClick, a lottery row here.
 */
public interface OnItemClickListener extends HomePageOnItemClickListener {
    /**
     * Called for a lottery row with the clicked view, its entity and its position.
     */
    void onItemLotteryClick(View v, CommandLotteryDetailEntity entity, int position);
}
