/*
 * Shows lucky-draw history entries as rows of the participant-user layout. The base adapter hands
 * each row's ItemDetailHolder and entity to convert, which loads the avatar through GlideUtils and
 * fills the name, time and number texts from formatted string resources.
 */
package com.galrolio.brushaward.adapter;

import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.CircleImageView;

public class WinPrizeRecordsAdapter extends BaseQuickAdapter<LuckyDrawHistoryEntity, WinPrizeRecordsAdapter.ItemDetailHolder> {
    public WinPrizeRecordsAdapter() {
        // Every row is inflated from this one layout, so all of ItemDetailHolder's id lookups
        // resolve against it.
        super(R.layout.item_participate_user);
    }

    @Override
    protected void convert(ItemDetailHolder commentHolder, LuckyDrawHistoryEntity entity) {
        // A null entry leaves the row untouched, so a recycled holder can keep showing the
        // previous entry's data.
        if (entity != null) {
            GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, commentHolder.mUserHeader);
            commentHolder.mUserName.setText(entity.userName);
            // The date and the number are passed as format arguments, so their wording and
            // placement come from the string resources.
            commentHolder.mParticipateTime.setText(mContext.getString(R.string.lucky_time, entity.luckyDate));
            commentHolder.mLuckyNumber.setText(mContext.getString(R.string.lucky_number, entity.luckyNumber));
        }
    }

    public class ItemDetailHolder extends BaseViewHolder {
        private CircleImageView mUserHeader;
        private final TextView mUserName, mCheckDetail, mParticipateTime, mLuckyNumber;

        public ItemDetailHolder(View itemView) {
            super(itemView);
            mUserHeader = (CircleImageView) itemView.findViewById(R.id.participate_user_header);
            mUserName = (TextView) itemView.findViewById(R.id.participate_user_name);
            mCheckDetail = (TextView) itemView.findViewById(R.id.participate_check_detail);
            mParticipateTime = (TextView) itemView.findViewById(R.id.participate_participate_time);
            mLuckyNumber = (TextView) itemView.findViewById(R.id.lucky_number);
        }
    }
}
