/*
 * Binds the message list, where each entry renders as one of two row shapes. An entry with
 * non-empty mMessageData becomes a header row showing that text. Otherwise it becomes a message
 * row with a title, a new marker and an icon chosen from its push type. Each shape's views are
 * shown or hidden on every bind, because a recycled row may have held the other shape.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.MessageListEntry;

import java.util.List;

/**
 * 我的信息界面
 */

public class MessageRecyclerAdapter extends BaseRecyclerAdapter<MessageListEntry.MessageEntry, MessageRecyclerAdapter.FeedbackListViewHolder> {


    public MessageRecyclerAdapter(int layoutResId, List<MessageListEntry.MessageEntry> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(FeedbackListViewHolder helper, MessageListEntry.MessageEntry item) {
        // Null entries leave the recycled row as it was.
        if (item == null) {
            return;
        }
        // Empty mMessageData marks a message row; non-empty text marks a header row.
        if (TextUtils.isEmpty(item.mMessageData)) {
            helper.mDataLayout.setVisibility(View.GONE);
            helper.mTitleLayout.setVisibility(View.VISIBLE);
            helper.mArrowView.setVisibility(View.VISIBLE);
            helper.mMessageTitle.setText(item.mMessageTitle);
            if (item.mMessageNew) {
                helper.mNewIcon.setVisibility(View.VISIBLE);
            } else {
                helper.mNewIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.mMessagePushType)) {
                // Maps the push type string to a number first and then the number to an icon, so
                // pairs of types share an icon; e.g. buyOrderShippingPush gives 3 and
                // drawOrderShippingPush gives 4, and both show icon_new_logistics.
                int type = -1;
                switch (item.mMessagePushType) {
                    case "openDarwPush":
                        type = 0;
                        break;
                    case "addInfoPush":
                        type = 1;
                        break;
                    case "joinPush":
                        type = 2;
                        break;
                    case "buyOrderShippingPush":
                        type = 3;
                        break;
                    case "drawOrderShippingPush":
                        type = 4;
                        break;
                    case "drawStopPush":
                        type = 5;
                        break;
                    case "drawStopReturnIntegralPush":
                        type = 6;
                        break;
                    default:
                        type = -1;
                        break;
                }
                switch (type) {
                    case 0:
                    case 1:
                        helper.mMessageIcon.setImageResource(R.drawable.icon_new_win);
                        break;
                    case 2:
                        helper.mMessageIcon.setImageResource(R.drawable.icon_new_open);
                        break;
                    case 3:
                    case 4:
                        helper.mMessageIcon.setImageResource(R.drawable.icon_new_logistics);
                        break;
                    case 5:
                    case 6:
                        helper.mMessageIcon.setImageResource(R.drawable.icon_new_integral_return);
                        break;
                    // Unknown types map to -1 and keep whatever icon the row already shows; an
                    // empty push type skips the mapping entirely.
                    default:
                        break;
                }
            }
        } else {
            // The divider line is hidden only for the header at index 0 of the data list; indexOf
            // compares with equals and scans the list on every bind.
            if (getData().indexOf(item) == 0) {
                helper.mDataLineView.setVisibility(View.GONE);
            } else {
                helper.mDataLineView.setVisibility(View.VISIBLE);
            }
            helper.mDataLayout.setVisibility(View.VISIBLE);
            helper.mTitleLayout.setVisibility(View.GONE);
            helper.mArrowView.setVisibility(View.GONE);
            helper.mDataView.setText(item.mMessageData);
        }
    }

    /**
     * Looks up every row view once; convert toggles their visibility for each entry.
     */
    public class FeedbackListViewHolder extends BaseViewHolder {
        private TextView mDataView;
        private View mDataLayout;
        private View mTitleLayout;
        private TextView mMessageTitle;
        private ImageView mMessageIcon;
        private View mNewIcon;
        private View mArrowView;
        private View mDataLineView;

        public FeedbackListViewHolder(View view) {
            super(view);
            mDataLayout = view.findViewById(R.id.date_layout);
            mDataLineView = view.findViewById(R.id.line);
            mDataView = (TextView) view.findViewById(R.id.date);
            mTitleLayout = view.findViewById(R.id.title_layout);
            mMessageTitle = (TextView) view.findViewById(R.id.message_content);
            mMessageIcon = (ImageView) view.findViewById(R.id.message_icon);
            mNewIcon = (View) view.findViewById(R.id.message_new);
            mArrowView = (View) view.findViewById(R.id.right_arrow);
        }
    }
}
