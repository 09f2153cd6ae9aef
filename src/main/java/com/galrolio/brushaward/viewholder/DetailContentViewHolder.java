package com.galrolio.brushaward.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * A row under the detail tabs: one detail image, or one participation record (user photo, name,
 * time and number); the bound tab shows one part and hides the other.
 */
public class DetailContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each holder carries both parts, so a recycled row may arrive with either part visible;
     * binding must set the visibility of both layouts every time.
     */
    public final View mDetailImageLayout;
    public final ImageView mProductImage;
    public final View mDetailParticipateLayout;
    public final ImageView mParticipateUserPhoto;
    public final TextView mParticipateUserName;
    public final TextView mParticipateTime;
    public final TextView mTxParticipateNum;

    /**
     * Views are found once per holder, not on each bind. If a view under one of these ids has
     * another widget type, the cast throws here, when the holder is built.
     */
    public DetailContentViewHolder(View itemView) {
        super(itemView);
        mDetailImageLayout = itemView.findViewById(R.id.product_detail_image_view);
        mProductImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
        mDetailParticipateLayout = itemView.findViewById(R.id.product_detail_participate_view);
        mParticipateUserPhoto = (ImageView) itemView.findViewById(R.id.record_user_header);
        mParticipateUserName = (TextView) itemView.findViewById(R.id.record_user_name);
        mParticipateTime = (TextView) itemView.findViewById(R.id.record_participate_time);
        mTxParticipateNum = (TextView) itemView.findViewById(R.id.tx_participate_num);
    }
}
