/*
 * Drives a RecyclerView for one draw record's detail screen. Position 0 is a summary card,
 * position 1 is a two-tab row, and every later position is one row from either the participant
 * list or the past-draw list, picked by mDetailButtonType. Callers push data through the setters:
 * the set-new variants replace a list and the others append, and each change triggers
 * notifyDataSetChanged. getItemCount, getItemViewType and initListRecord all depend on the same
 * fixed offset of two header rows. Every click wired here goes to the single View.OnClickListener
 * passed to the constructor, so the caller must tell the views apart by id.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.Interface.CountDownEndListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ParticipateUserAndPastHolder;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CountDownView.CountdownView;

import java.util.ArrayList;
import java.util.List;

public class DrawDetailRecordAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type values returned by getItemViewType: 1 for the summary card, 2 for the tab row and
     * 3 for each list row.
     */
    private final int TYPE_DRAW = 1;
    private final int TYPE_DETAIL_BUTTON = 2;
    private final int TYPE_DETAIL = 3;  //幸运儿 或者抽奖记录
    /**
     * These two values are only ever compared with mDetailButtonType and never with view types, so
     * sharing the numbers 1 and 2 with TYPE_DRAW and TYPE_DETAIL_BUTTON causes no mix-up.
     */
    private final int TYPE_LIST_PARTICIPATE_USER = 1;        //参与用户界面
    private final int TYPE_LIST_PAST_RECORD = 2;            //往期开奖记录数
    /**
     * Chooses which list supplies the rows from position 2 onward, and therefore also the item
     * count; it starts on the participant list.
     */
    private int mDetailButtonType = TYPE_LIST_PARTICIPATE_USER;

    /**
     * Summary data for the top card. While it is null, binding only sets the result area's
     * visibility and leaves every other view of the card untouched.
     */
    private DrawRecordDetailEntity mRecordEntity;

    private Context mContext;

    /**
     * Both lists are created here and never reassigned, so they are never null; the setters copy
     * elements into them instead of keeping the caller's list.
     */
    private List<ParticipateUserEntity> mParticipateRecordList = new ArrayList<>();

    private List<LuckyDrawHistoryEntity> mLuckyUserList = new ArrayList<>();
    private CountDownEndListener mCountDownEndListener;
    private View.OnClickListener mOnClickListener;

    /**
     * When true, the top card hides its result area and labels its user block as winner info
     * rather than the current user's participation.
     */
    private boolean isFromDrawHistroyRecord = false;
    public DrawDetailRecordAdapter(Context context, View.OnClickListener listener){
        mContext = context;
        mOnClickListener = listener;
    }

    /**
     * A null entity is accepted; the top card then skips filling its fields on the next bind.
     */
    public void setDetailEntity(DrawRecordDetailEntity entity){
        mRecordEntity = entity;
        notifyDataSetChanged();
    }

    /**
     * Replaces the past-draw list. It clears first, so a null or empty argument leaves the list
     * empty, and it refreshes either way.
     */
    public void setNewLuckyUserList(List<LuckyDrawHistoryEntity> list){
        mLuckyUserList.clear();
        if(list != null && list.size() > 0){
            mLuckyUserList.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends a page to the past-draw list. A null or empty argument changes nothing and does not
     * refresh.
     */
    public void setLuckyUserList(List<LuckyDrawHistoryEntity> list){
        if(list != null && list.size() > 0){
            mLuckyUserList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the participant list with the same clear-then-copy rule as setNewLuckyUserList.
     */
    public void setNewParticipateRecordList(List<ParticipateUserEntity> list){
        mParticipateRecordList.clear();
        if(list != null && list.size()>0){
            mParticipateRecordList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the participant list; a null or empty argument does nothing and does not refresh.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> list){
        if(list != null && list.size() > 0){
            mParticipateRecordList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setCountDownEndListener(CountDownEndListener countDownEndListener){
        this.mCountDownEndListener = countDownEndListener;
    }

    /**
     * true selects the participant list and false the past-draw list. The refresh is needed
     * because getItemCount reads this flag, so the row count changes with the tab.
     */
    public void setDetailButtonType(boolean isUserRecord){
        if(isUserRecord){
            mDetailButtonType = TYPE_LIST_PARTICIPATE_USER;
        }else{
            mDetailButtonType = TYPE_LIST_PAST_RECORD;
        }
        notifyDataSetChanged();
    }

    public void setFromDrawHistroyRecord(boolean isFromDrawHistroyRecord){
        this.isFromDrawHistroyRecord = isFromDrawHistroyRecord;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attach flag is false because RecyclerView adds the item view to the parent itself.
        if(viewType == TYPE_DRAW){
            return new ParticipateTopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_record_detail_top, parent, false));
        }else if(viewType == TYPE_DETAIL_BUTTON){
            return new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_confirm_button, parent, false));
        }
        // Every other view type, which in practice is TYPE_DETAIL, gets the shared list-row
        // holder.
        return new ParticipateUserAndPastHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_confirm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the position, and the casts inside each init method
        // depend on onCreateViewHolder having made the matching holder for that type.
        switch (getItemViewType(position)){
            case TYPE_DRAW:
                initTopContent(holder,position);
                break;
            case TYPE_DETAIL_BUTTON:
                initButton(holder,position);
                break;
            case TYPE_DETAIL:
                initListRecord(holder,position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The two header rows are always counted, even with no data. For example, the participant
        // tab with 5 entries gives 2 + 5 = 7 rows.
        int size = 2;
        if(mDetailButtonType == TYPE_LIST_PARTICIPATE_USER){
            if(mParticipateRecordList != null){
                size += mParticipateRecordList.size();
            }
        }else if(mLuckyUserList != null){
            size += mLuckyUserList.size();
        }
        // Logs the computed count each time RecyclerView asks for it.
        L.e("  size     "+size);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on the position, never on the data or on the selected tab.
        if(position == 0){
            return TYPE_DRAW;
        }
        if(position == 1){
            return TYPE_DETAIL_BUTTON;
        }
        return TYPE_DETAIL;
    }

    private void initTopContent(RecyclerView.ViewHolder holder,int pisition){
        ParticipateTopHolder participateTopHolder = (ParticipateTopHolder) holder;
        // This runs before the null check, so the result area's visibility follows the flag even
        // before any summary is set.
        if(isFromDrawHistroyRecord){
            ((ParticipateTopHolder)holder).mResultView.setVisibility(View.GONE);
        }else{
            ((ParticipateTopHolder)holder).mResultView.setVisibility(View.VISIBLE);
        }
        if(mRecordEntity != null){
            // The buttons get their listener only once a summary exists.
            participateTopHolder.mDrawAgainBt.setOnClickListener(mOnClickListener);
            participateTopHolder.mCheckDetailBt.setOnClickListener(mOnClickListener);
            participateTopHolder.mStageId.setText(mContext.getString(R.string.stage_no_string, mRecordEntity.issue));
            GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(mRecordEntity.firstPhoto,","), participateTopHolder.mProductImage);
            participateTopHolder.mProductName.setText(mRecordEntity.title);
            if(isFromDrawHistroyRecord){
                participateTopHolder.mUserInfoView.setText(R.string.winner_info_string);
            }else{
                participateTopHolder.mUserInfoView.setText(R.string.my_participate_info_string);
            }
            GlideUtils.glideLoadUserPhoto(mContext, mRecordEntity.avatarUrl, participateTopHolder.mUserHeaderView);
            participateTopHolder.mUserNameView.setText(mRecordEntity.userName);
            participateTopHolder.mParticipateTimeVew.setText(mContext.getString(R.string.participate_time, mRecordEntity.participateTime));
            // Holders are recycled, so each bind first resets these defaults: check-detail hidden,
            // win time and lucky number shown. The branches below then override them.
            participateTopHolder.mCheckDetailBt.setVisibility(View.GONE);
            participateTopHolder.mWinTimeView.setVisibility(View.VISIBLE);
            participateTopHolder.mDrawLuckyNumber.setVisibility(View.VISIBLE);
            // Only the opened status shows the win or loss text in its colour, plus the draw time
            // and lucky number. Any other status, including null, shows the waiting text and hides
            // those two views.
            if(TextUtils.equals("STATUS_PROMO_PERIOD_OPENED", mRecordEntity.statusCode)){        //已开奖 中奖时显示查看详情
                if(mRecordEntity.win){
                    participateTopHolder.mCheckDetailBt.setVisibility(View.VISIBLE);
                    participateTopHolder.mDrawResultTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_red));
                    participateTopHolder.mDrawResultTextView.setText(R.string.congratulation_for_win_string);
                }else{
                    participateTopHolder.mDrawResultTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                    participateTopHolder.mDrawResultTextView.setText(R.string.sorry_for_not_win_string);
                }
                participateTopHolder.mWinTimeView.setText(mContext.getString(R.string.open_win_time_string, mRecordEntity.lotteryTime));
                participateTopHolder.mDrawLuckyNumber.setText(mContext.getString(R.string.lucky_number, mRecordEntity.luckyNumber));
            }else{
                participateTopHolder.mDrawResultTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                participateTopHolder.mDrawResultTextView.setText(R.string.wait_for_open_string);
                participateTopHolder.mWinTimeView.setVisibility(View.GONE);
                participateTopHolder.mDrawLuckyNumber.setVisibility(View.GONE);
            }
            // The value comes from CountUtils using the total and remaining counts. It is shown
            // only in the non-timed branch below.
            float progressStr = CountUtils.getProgressSubtract(mRecordEntity.totalNumber,mRecordEntity.remain);
            // This runs after the status block, so for the timed type the check-detail button
            // stays hidden even on a win. The spec also shows a fixed label, and the progress line
            // shows the total participant count instead of a percentage.
            if(!TextUtils.isEmpty(mRecordEntity.drawType) && mRecordEntity.drawType.equals("PROMO_PARTICIPANT_TYPE_TIMABLE")){         //活动
                participateTopHolder.mChoosedSpecView.setText(mContext.getString(R.string.choose_spec_string,"默认"));
                participateTopHolder.mPromotionProgressView.setText(mContext.getString(R.string.participate_people_string,mRecordEntity.totalNumber));
                participateTopHolder.mCheckDetailBt.setVisibility(View.GONE);
                participateTopHolder.mDrawAgainBt.setVisibility(View.GONE);
            }else{
                participateTopHolder.mChoosedSpecView.setText(mContext.getString(R.string.choose_spec_string,mRecordEntity.specifications));
                participateTopHolder.mPromotionProgressView.setText(mContext.getString(R.string.promotion_progress_string_,String.valueOf(progressStr)));
            }
            // Free-grab records show at most three of the comma-separated participation numbers.
            // For "12,15,18,20" the length is 4, so the text is the prefix plus "12, 15, 18", and
            // the jump icon and click listener are added. For "12,15" it shows "12, 15" with no
            // icon.
            if(TextUtils.equals(mRecordEntity.drawType,"PROMO_PARTICIPANT_TYPE_FREE_GRAB")){        //免费抢 显示参与号码
                String[] mlLuckyNumber = null;
                if(!TextUtils.isEmpty(mRecordEntity.participateNumber))
                    mlLuckyNumber = mRecordEntity.participateNumber.split(",");
                // A string made only of commas splits into an empty array, so the length check
                // hides the view in that case as well as for null or empty input.
                if(mlLuckyNumber != null && mlLuckyNumber.length > 0){
                    participateTopHolder.mLuckNumberView.setVisibility(View.VISIBLE);
                    String numberStr = "";
                    if(mlLuckyNumber.length > 3){
                        numberStr = mContext.getString(R.string.my_number_string)+mlLuckyNumber[0]+", "+mlLuckyNumber[1]+", "+mlLuckyNumber[2];
                        participateTopHolder.mLuckNumberView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_kj_jump,0);
                        participateTopHolder.mUserInfoRootView.setOnClickListener(mOnClickListener);
                    }else{
                        numberStr = mContext.getString(R.string.my_number_string)+mlLuckyNumber[0];
                        if(mlLuckyNumber.length > 1)
                            numberStr += (", "+mlLuckyNumber[1]);
                        if(mlLuckyNumber.length > 2)
                            numberStr += (", "+mlLuckyNumber[2]);
                    }
                    participateTopHolder.mLuckNumberView.setText(numberStr);
                }else{
                    // INVISIBLE rather than GONE keeps the row's space, so the card layout does
                    // not shift.
                    participateTopHolder.mLuckNumberView.setVisibility(View.INVISIBLE);
                }
            }else if(!TextUtils.isEmpty(mRecordEntity.drawType) && mRecordEntity.drawType.equals("PROMO_PARTICIPANT_TYPE_TIMABLE")){         //活动
                // For the timed type, bettingIntegral is shown as a participation count behind a
                // literal label.
                participateTopHolder.mLuckNumberView.setText("参与次数："+mRecordEntity.bettingIntegral);
            }else{
                participateTopHolder.mLuckNumberView.setText(mContext.getString(R.string.participate_integral,mRecordEntity.bettingIntegral));
                // The jump icon and the card-wide click listener are added only when the integral
                // converts to a value above zero.
                if(CountUtils.string2Integer(mRecordEntity.bettingIntegral) > 0){             //积分大于0 显示跳转图标
                    participateTopHolder.mLuckNumberView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_kj_jump,0);
                    participateTopHolder.mUserInfoRootView.setOnClickListener(mOnClickListener);
                }
            }
        }

    }

    /**
     * Marks exactly one tab as selected, matching mDetailButtonType. Both tabs report clicks to
     * the shared listener.
     */
    private void initButton(RecyclerView.ViewHolder holder,int position){
        ProductDetailButtonHolder productDetailHolder = (ProductDetailButtonHolder) holder;
        if(mDetailButtonType == TYPE_LIST_PARTICIPATE_USER){
            productDetailHolder.mParticipateUserBt.setSelected(true);
            productDetailHolder.mPastPublishBt.setSelected(false);
        }else{
            productDetailHolder.mParticipateUserBt.setSelected(false);
            productDetailHolder.mPastPublishBt.setSelected(true);
        }
        productDetailHolder.mParticipateUserBt.setOnClickListener(mOnClickListener);
        productDetailHolder.mPastPublishBt.setOnClickListener(mOnClickListener);
    }

    private void initListRecord(final RecyclerView.ViewHolder holder, final int position){
        ParticipateUserAndPastHolder participateUserAndPastHolder = (ParticipateUserAndPastHolder) holder;
        // Removes the two header rows from the position, so adapter position 2 maps to list index
        // 0.
        int position_ = position-2;
        if(mDetailButtonType == TYPE_LIST_PARTICIPATE_USER){
            // If the index is past the end of the list, the row is left as it was last bound.
            if(mParticipateRecordList != null && position_ < mParticipateRecordList.size()){
                ParticipateUserEntity entity = mParticipateRecordList.get(position_);
                // The draw type from the summary decides which entity fields are shown, so nothing
                // is bound without it.
                if(entity == null || mRecordEntity == null){
                    return;
                }

                // One holder serves both tabs, so each bind shows its own sub-layout and hides the
                // other.
                participateUserAndPastHolder.mUserRootView.setVisibility(View.VISIBLE);
                participateUserAndPastHolder.mLuckyPastPublishRootView.setVisibility(View.GONE);
                GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, participateUserAndPastHolder.mUserHeader);
                participateUserAndPastHolder.mUserName.setText(entity.userName);
                participateUserAndPastHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, entity.luckyDate));
                // The same free-grab rule as the top card, with up to three numbers. Here, more
                // than three numbers shows the first three but adds no icon or listener.
                if(TextUtils.equals(mRecordEntity.drawType,"PROMO_PARTICIPANT_TYPE_FREE_GRAB")){
                    String[] mlLuckyNumber = null;
                    if(!TextUtils.isEmpty(entity.luckyNumber)){
                        mlLuckyNumber = entity.luckyNumber.split(",");
                    }

                    if(mlLuckyNumber != null && mlLuckyNumber.length > 0){
                        participateUserAndPastHolder.mParticipateNumber.setVisibility(View.VISIBLE);
                        String numberStr = "";
                        if(mlLuckyNumber.length > 3){
                            numberStr = mContext.getString(R.string.participate_number_)+mlLuckyNumber[0]+", "+mlLuckyNumber[1]+", "+mlLuckyNumber[2];
                        }else{
                            numberStr = mContext.getString(R.string.participate_number_)+mlLuckyNumber[0];
                            if(mlLuckyNumber.length > 1)
                                numberStr += (", "+mlLuckyNumber[1]);
                            if(mlLuckyNumber.length > 2)
                                numberStr += (", "+mlLuckyNumber[2]);
                        }
                        participateUserAndPastHolder.mParticipateNumber.setText(numberStr);
                    }else{
                        participateUserAndPastHolder.mParticipateNumber.setVisibility(View.INVISIBLE);
                    }
                }else{
                    // For other draw types, this overwrites the avatar, name and time just set
                    // from avatarUrl, userName and luckyDate with avatar, nickName and partDate.
                    GlideUtils.glideLoadUserPhoto(mContext, entity.avatar, participateUserAndPastHolder.mUserHeader);
                    participateUserAndPastHolder.mUserName.setText(entity.nickName);
                    participateUserAndPastHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, entity.partDate));
                    participateUserAndPastHolder.mParticipateNumber.setText("参与编号："+entity.partNumber);
                }
            }
        }else{
            // Visibility is switched before the bounds check, so even an out-of-range row shows
            // the past-draw layout.
            participateUserAndPastHolder.mUserRootView.setVisibility(View.GONE);
            participateUserAndPastHolder.mLuckyPastPublishRootView.setVisibility(View.VISIBLE);
            if(position_ >= 0 && position_ < mLuckyUserList.size()){
                LuckyDrawHistoryEntity entity = (LuckyDrawHistoryEntity) mLuckyUserList.get(position_);
                if(entity == null){
                    return;
                }
                GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, participateUserAndPastHolder.mLuckyUserHeader);
                participateUserAndPastHolder.mLuckyStageNo.setText(mContext.getString(R.string.stage_no_string, entity.issue));
                participateUserAndPastHolder.mLuckyUserName.setText(entity.userName);
                // Only visibility depends on the integral; the text is still set below, so an
                // empty value stays hidden rather than showing a blank label.
                if(TextUtils.isEmpty(entity.integral)){              //无参与积分时隐藏
                    participateUserAndPastHolder.mLuckyParticipateIntegral.setVisibility(View.GONE);
                }else{
                    participateUserAndPastHolder.mLuckyParticipateIntegral.setVisibility(View.VISIBLE);
                }
                participateUserAndPastHolder.mLuckyParticipateIntegral.setText(mContext.getString(R.string.participate_integral_string_, entity.integral));
                participateUserAndPastHolder.mLuckyPublishTime.setText(mContext.getString(R.string.publish_time_string, entity.luckyDate));
                participateUserAndPastHolder.mLuckyNumber.setText(mContext.getString(R.string.lucky_number, entity.luckyNumber));
            }
        }

    }

    /**
     * Holds the summary card's views, each looked up by id once when the holder is created.
     */
    private class ParticipateTopHolder extends RecyclerView.ViewHolder{
        private final View mResultView;
        private final TextView mDrawResultTextView;
        private final CountdownView mCountDownView;
        private final View mDrawAgainBt;
        private final View mCheckDetailBt;
        private final TextView mStageId;
        private final ImageView mProductImage;
        private final TextView mProductName;
        private final TextView mWinRateView;
        private final TextView mChoosedSpecView;
        private final TextView mPromotionProgressView;
        private final View mUserInfoRootView;
        private final TextView mUserInfoView;
        private final CircleImageView mUserHeaderView;
        private final TextView mUserNameView;
        private final TextView mParticipateTimeVew;
        private final TextView mWinTimeView;
        private final TextView mLuckNumberView;
        private final TextView mDrawLuckyNumber;
        public ParticipateTopHolder(View itemView) {
            super(itemView);
            mResultView = itemView.findViewById(R.id.draw_result_layout);
            mDrawResultTextView = (TextView) itemView.findViewById(R.id.draw_result_text);
            mCountDownView = (CountdownView) itemView.findViewById(R.id.count_down_view);
            mDrawAgainBt = itemView.findViewById(R.id.draw_again);
            mCheckDetailBt = itemView.findViewById(R.id.check_detail);
            mStageId = (TextView) itemView.findViewById(R.id.stage_no);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_image);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mPromotionProgressView = (TextView) itemView.findViewById(R.id.promotion_progress);
            mWinRateView = (TextView) itemView.findViewById(R.id.win_rate);
            mChoosedSpecView = (TextView) itemView.findViewById(R.id.choosed_spec);
            mWinTimeView = (TextView) itemView.findViewById(R.id.win_time);
            mDrawLuckyNumber = (TextView) itemView.findViewById(R.id.draw_lucky_number);
            mUserInfoRootView = itemView.findViewById(R.id.participate_user);
            mUserInfoView = (TextView) itemView.findViewById(R.id.user_info);
            mUserHeaderView = (CircleImageView) itemView.findViewById(R.id.participate_user_header);
            mUserNameView = (TextView) itemView.findViewById(R.id.participate_user_name);
            // The check-detail view inside the user block is hidden once at creation, and no bind
            // makes it visible again.
            itemView.findViewById(R.id.participate_check_detail).setVisibility(View.GONE);
            mParticipateTimeVew = (TextView) itemView.findViewById(R.id.participate_participate_time);
            mLuckNumberView = (TextView) itemView.findViewById(R.id.lucky_number);
        }
    }

    /**
     * Holds the two tab views whose selected state initButton sets on each bind.
     */
    private class ProductDetailButtonHolder extends RecyclerView.ViewHolder{
        private final TextView mParticipateUserBt;
        private final TextView mPastPublishBt;
        public ProductDetailButtonHolder(View itemView) {
            super(itemView);
            mParticipateUserBt = (TextView) itemView.findViewById(R.id.participate_user_bt);
            mPastPublishBt = (TextView) itemView.findViewById(R.id.past_publish_bt);
        }
    }
}
