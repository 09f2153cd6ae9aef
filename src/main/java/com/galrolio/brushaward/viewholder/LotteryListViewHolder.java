/*
 * Caches the four views of one row when the holder is built, so binding a recycled row only has to
 * set their image and texts.
 */
package com.galrolio.brushaward.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * A command-lottery row: its image, name, the store that offers it and how many took part.
 */
public class LotteryListViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mImgLottery;
    public final TextView mTxLotteryName;
    public final TextView mTxCompanyName;
    public final TextView mTxParticipateNum;

    public LotteryListViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the layout lacks the id; the casts throw ClassCastException
        // if a view of another type sits under it.
        mImgLottery = (ImageView) itemView.findViewById(R.id.img_lottery);
        mTxLotteryName = (TextView) itemView.findViewById(R.id.tx_lottery_name);
        mTxCompanyName = (TextView) itemView.findViewById(R.id.tx_company_name);
        mTxParticipateNum = (TextView) itemView.findViewById(R.id.tx_participate_num);
    }
}
