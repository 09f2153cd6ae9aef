/*
 * Holds a timed-lottery row: a CountdownView from the project's view package, the root view, a
 * lottery image and a participation text. All are found once by id, so binding code can set them
 * for each item.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CountDownView.CountdownView;

public class HomePageTimingLotteryHolder extends RecyclerView.ViewHolder {
    public final CountdownView mCountDownView;
    public final View mRootView;
    public final ImageView mImgLottery;
    public final TextView mTxParticipate;

    public HomePageTimingLotteryHolder(View itemView) {
        super(itemView);
        mCountDownView = (CountdownView) itemView.findViewById(R.id.count_down_view);
        mRootView = itemView.findViewById(R.id.root_view);
        mImgLottery = (ImageView) itemView.findViewById(R.id.img_lottery);
        mTxParticipate = (TextView) itemView.findViewById(R.id.tx_participate);
    }
}
