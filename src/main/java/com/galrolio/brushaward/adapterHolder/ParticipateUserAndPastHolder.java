/*
 * Holds one row layout with two view groups. One is a participant section with avatar, name,
 * detail button, time and count. The other is a past-result section with the lucky user's avatar,
 * stage number, name, participation count, publish time and lucky number. Both groups are found in
 * the same item view, so binding code can show either one through the two root views.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CircleImageView;

public class ParticipateUserAndPastHolder extends RecyclerView.ViewHolder {

    public final View mUserRootView;
    public final CircleImageView mUserHeader;
    public final TextView mUserName;
    public final View mDetailBt;
    public final TextView mParticipateTime;//参与时间
    public final TextView mParticipateNumber;//参与人次

    public final View mLuckyPastPublishRootView;
    public final CircleImageView mLuckyUserHeader;
    public final TextView mLuckyStageNo, mLuckyUserName, mLuckyParticipateIntegral, mLuckyPublishTime;
    public final View mLuckyNumberLayout;
    public final TextView mLuckyNumber;

    public ParticipateUserAndPastHolder(View itemView) {
        super(itemView);
        mUserRootView = itemView.findViewById(R.id.participate_user_view);
        mUserHeader = (CircleImageView) itemView.findViewById(R.id.participate_user_header);
        mUserName = (TextView) itemView.findViewById(R.id.participate_user_name);
        mDetailBt = itemView.findViewById(R.id.participate_check_detail);
        // Hidden only once, when the holder is built, so a recycled holder keeps it hidden unless
        // binding code shows it again.
        mDetailBt.setVisibility(View.GONE);//隐藏查看详情
        mParticipateTime = (TextView) itemView.findViewById(R.id.participate_participate_time);
        // The participation-count field reads the lucky_number id, the same id
        // WinPrizeRecordsAdapter's holder uses for its lucky-number text.
        mParticipateNumber = (TextView) itemView.findViewById(R.id.lucky_number);

        mLuckyPastPublishRootView = itemView.findViewById(R.id.past_publish_view);
        mLuckyUserHeader = (CircleImageView) itemView.findViewById(R.id.luck_user_header);
        mLuckyStageNo = (TextView) itemView.findViewById(R.id.luck_draw_stage_no);
        mLuckyUserName = (TextView) itemView.findViewById(R.id.luck_user_name);
        mLuckyParticipateIntegral = (TextView) itemView.findViewById(R.id.lucky_user_participate_count);
        mLuckyPublishTime = (TextView) itemView.findViewById(R.id.publish_time);
        mLuckyNumberLayout = itemView.findViewById(R.id.luck_number_layout);
        mLuckyNumber = (TextView) itemView.findViewById(R.id.luck_number);
    }
}
