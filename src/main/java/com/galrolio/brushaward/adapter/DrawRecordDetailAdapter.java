/*
 * Feeds a RecyclerView with one draw record's details. Position 0 is a header built from a
 * DrawRecordDetailEntity, position 1 is a two-tab button row, and every later position is a list
 * row. Which list backs those rows depends on buttonType: participant records on the participate
 * tab, past lucky winners on the other. getItemCount adds that list's size to the two fixed rows.
 * The public setters replace or append data or change the flags fromDrawHistory and buttonType,
 * then call notifyDataSetChanged, so tab switches and paging are driven from outside through them.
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

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CountDownView.CountdownView;
import com.galrolio.brushaward.adapterHolder.ParticipateUserAndPastHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType maps position 0 to viewTypeTop, position 1 to
     * viewTypeButton and every position from 2 on to viewTypeList. onCreateViewHolder and
     * onBindViewHolder both switch on these values.
     */
    private final int viewTypeTop = 1, viewTypeButton = 2, viewTypeList = 3;

    /**
     * Tab codes stored in buttonType. They decide both which list backs rows 2 onward and which
     * button in the button row is selected.
     */
    private final int participateButtonType = 1, pastButtonType = 2;
    private Context context;
    /**
     * The same listener is attached to every clickable view this adapter sets up, in both the
     * header and the button row.
     */
    private View.OnClickListener onClickListener;
    private com.galrolio.brushaward.Interface.CountDownEndListener countDownEndListener;

    /**
     * Starts on the participant tab, so a fresh adapter counts participateUsers rows.
     */
    private int buttonType = participateButtonType;
    private DrawRecordDetailEntity detailEntity;
    /**
     * Never reassigned. setNewParticipateRecordList replaces its contents and
     * setParticipateRecordList appends a page to it.
     */
    private List<ParticipateUserEntity> participateUsers = new ArrayList<>();
    /**
     * Never reassigned. setNewLuckyUserList replaces its contents and setLuckyUserList appends a
     * page to it.
     */
    private List<LuckyDrawHistoryEntity> luckyUsers = new ArrayList<>();

    private boolean fromDrawHistory = false; // 用于判断是否为 我的->历史开奖  进入  true 代表隐藏掉 开奖结果布局

    public DrawRecordDetailAdapter(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Header data. Until this is set, bindTopViewHolder only sets the result block's visibility
     * and fills no header text.
     */
    public void setDetailEntity(DrawRecordDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        notifyDataSetChanged();
    }

    /**
     * Replaces the winner list. A null or empty argument still clears the list and refreshes, so
     * on the winners tab only the two fixed rows remain.
     */
    public void setNewLuckyUserList(List<LuckyDrawHistoryEntity> list) {
        luckyUsers.clear();
        if (list != null && list.size() > 0) {
            luckyUsers.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of winners. Null or empty input leaves the list as it was and triggers no
     * refresh.
     */
    public void setLuckyUserList(List<LuckyDrawHistoryEntity> list) {
        if (list != null && list.size() > 0) {
            luckyUsers.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the participant list. A null or empty argument still clears it and refreshes.
     */
    public void setNewParticipateRecordList(List<ParticipateUserEntity> list) {
        participateUsers.clear();
        if (list != null && list.size() > 0) {
            participateUsers.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of participants. Null or empty input changes nothing and triggers no refresh.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> list) {
        if (list != null && list.size() > 0) {
            participateUsers.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setCountDownEndListener(com.galrolio.brushaward.Interface.CountDownEndListener listener) {
        this.countDownEndListener = listener;
    }

    /**
     * true selects the participant tab and false the winners tab. The full refresh recounts rows
     * because getItemCount reads buttonType: with 5 participants and 3 winners, the participant
     * tab has 7 rows and the winners tab has 5.
     */
    public void setDetailButtonType(boolean isParticipated) {
        if (isParticipated) {
            buttonType = participateButtonType;
        } else {
            buttonType = pastButtonType;
        }
        notifyDataSetChanged();
    }

    /**
     * true hides the draw result block in the header and switches the user info label to the
     * winner text. false shows the block and uses the my-participation label.
     */
    public void setFromDrawHistroyRecord(boolean isFromDrawHistory) {
        fromDrawHistory = isFromDrawHistory;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than top or button falls through to the list holder, matching
        // getItemViewType, which returns viewTypeList for every position from 2 on.
        if (viewType == viewTypeTop) {
            return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_record_detail_top, parent, false));
        } else if (viewType == viewTypeButton) {
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_confirm_button, parent, false));
        } else {
            return new ParticipateUserAndPastHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_confirm_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no default case, because getItemViewType only ever returns these three codes.
        switch (getItemViewType(position)) {
            case viewTypeTop:
                bindTopViewHolder(holder, position);
                break;
            case viewTypeButton:
                bindButtonViewHolder(holder, position);
                break;
            case viewTypeList:
                bindListViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header and button row are always counted, even when detailEntity is null or both
        // lists are empty.
        int size = 2;
        if (buttonType == participateButtonType) {
            if (participateUsers != null) {
                size += participateUsers.size();
            }
        } else {
            if (luckyUsers != null) {
                size += luckyUsers.size();
            }
        }
        LogUtils.e("  size     " + size);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTypeTop;
        } else if (position == 1) {
            return viewTypeButton;
        } else {
            return viewTypeList;
        }
    }

    private class TopViewHolder extends RecyclerView.ViewHolder {
        private final View drawResultLayout;
        private final TextView drawResultText;
        private final CountdownView countDownView;
        private final View drawAgain;
        private final View checkDetail;
        private final TextView stageNo;
        private final ImageView productImage;
        private final TextView productName;
        private final TextView promotionProgress;
        private final TextView winRate;
        private final TextView choosedSpec;
        private final TextView winTime;
        private final TextView drawLuckyNumber;
        private final View participateUser;
        private final TextView userInfo;
        private final CircleImageView participateUserHeader;
        private final TextView participateUserName;
        private final TextView participateTime;
        private final TextView luckyNumber;

        /**
         * participate_check_detail is hidden once, when the holder is created. bindTopViewHolder
         * never touches it, so it stays gone for the holder's lifetime.
         */
        public TopViewHolder(View itemView) {
            super(itemView);
            drawResultLayout = itemView.findViewById(R.id.draw_result_layout);
            drawResultText = (TextView) itemView.findViewById(R.id.draw_result_text);
            countDownView = (CountdownView) itemView.findViewById(R.id.count_down_view);
            drawAgain = itemView.findViewById(R.id.draw_again);
            checkDetail = itemView.findViewById(R.id.check_detail);
            stageNo = (TextView) itemView.findViewById(R.id.stage_no);
            productImage = (ImageView) itemView.findViewById(R.id.product_image);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            promotionProgress = (TextView) itemView.findViewById(R.id.promotion_progress);
            winRate = (TextView) itemView.findViewById(R.id.win_rate);
            choosedSpec = (TextView) itemView.findViewById(R.id.choosed_spec);
            winTime = (TextView) itemView.findViewById(R.id.win_time);
            drawLuckyNumber = (TextView) itemView.findViewById(R.id.draw_lucky_number);
            participateUser = itemView.findViewById(R.id.participate_user);
            userInfo = (TextView) itemView.findViewById(R.id.user_info);
            participateUserHeader = (CircleImageView) itemView.findViewById(R.id.participate_user_header);
            participateUserName = (TextView) itemView.findViewById(R.id.participate_user_name);
            View participateCheckDetail = itemView.findViewById(R.id.participate_check_detail);
            participateCheckDetail.setVisibility(View.GONE);
            participateTime = (TextView) itemView.findViewById(R.id.participate_participate_time);
            luckyNumber = (TextView) itemView.findViewById(R.id.lucky_number);
        }
    }

    ;

    /**
     * Fills the header in three layers. First it sets defaults: checkDetail gone, winTime and
     * drawLuckyNumber visible. Next it applies overrides based on statusCode. Last it applies
     * overrides based on drawType, which can hide checkDetail again.
     */
    private void bindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        // Both branches set visibility explicitly, so flipping fromDrawHistory and refreshing
        // updates a header that has already been bound.
        if (fromDrawHistory) { // 从我的  历史开奖进入
            ((TopViewHolder) holder).drawResultLayout.setVisibility(View.GONE);
        } else {
            ((TopViewHolder) holder).drawResultLayout.setVisibility(View.VISIBLE);
        }
        // When detailEntity is null, everything below is skipped and the header keeps whatever
        // text and listeners it already had.
        if (detailEntity != null) {
            topViewHolder.drawAgain.setOnClickListener(onClickListener);
            topViewHolder.checkDetail.setOnClickListener(onClickListener);
            topViewHolder.stageNo.setText(context.getString(R.string.stage_no_string, detailEntity.issue));
            GlideUtils.glideLoadImage(context, StringUtils.getImgUrl(detailEntity.firstPhoto, ","), topViewHolder.productImage);
            topViewHolder.productName.setText(detailEntity.title);
            if (fromDrawHistory) {
                topViewHolder.userInfo.setText(R.string.winner_info_string);
            } else {
                topViewHolder.userInfo.setText(R.string.my_participate_info_string);
            }
            GlideUtils.glideLoadUserPhoto(context, detailEntity.avatarUrl, topViewHolder.participateUserHeader);
            topViewHolder.participateUserName.setText(detailEntity.userName);
            topViewHolder.participateTime.setText(context.getString(R.string.participate_time, detailEntity.participateTime));
            // This default matters because checkDetail only becomes visible for an opened draw the
            // user won, and timed or password draws hide it again further down.
            topViewHolder.checkDetail.setVisibility(View.GONE);
            topViewHolder.winTime.setVisibility(View.VISIBLE);
            topViewHolder.drawLuckyNumber.setVisibility(View.VISIBLE);
            // Only an opened draw fills in the win time and lucky number. For other statuses those
            // views stay visible but keep their previous text, and the result line reads
            // wait-for-open.
            if (TextUtils.equals("STATUS_PROMO_PERIOD_OPENED", detailEntity.statusCode)) {
                if (detailEntity.win) {
                    topViewHolder.checkDetail.setVisibility(View.VISIBLE);
                    topViewHolder.drawResultText.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    topViewHolder.drawResultText.setText(R.string.congratulation_for_win_string);
                } else {
                    topViewHolder.drawResultText.setTextColor(context.getResources().getColor(R.color.text_color_default));
                    topViewHolder.drawResultText.setText(R.string.sorry_for_not_win_string);
                }
                topViewHolder.winTime.setText(context.getString(R.string.open_win_time_string, detailEntity.lotteryTime));
                topViewHolder.drawLuckyNumber.setText(context.getString(R.string.lucky_number, detailEntity.luckyNumber));
            } else {
                topViewHolder.drawResultText.setTextColor(context.getResources().getColor(R.color.text_color_default));
                topViewHolder.drawResultText.setText(R.string.wait_for_open_string);
            }
            // Computed from totalNumber and remain. It is shown only for draw types other than
            // timed and password, including when drawType is empty.
            float progress = CountUtils.getProgressSubtract(detailEntity.totalNumber, detailEntity.remain);
            // Timed and password draws show the spec as a default value and show the participant
            // count instead of progress. They also hide checkDetail and drawAgain, and nothing
            // here makes drawAgain visible again.
            if(!TextUtils.isEmpty(detailEntity.drawType)){
             switch (detailEntity.drawType){
                 case "PROMO_PARTICIPANT_TYPE_TIMABLE":
                 case "PROMO_PARTICIPANT_TYPE_PWD":
                     topViewHolder.choosedSpec.setText(context.getString(R.string.choose_spec_string, "默认"));
                     topViewHolder.promotionProgress.setText(context.getString(R.string.participate_people_string,detailEntity.totalNumber));
                     topViewHolder.checkDetail.setVisibility(View.GONE);
                     topViewHolder.drawAgain.setVisibility(View.GONE);
                     break;
                 default:
                      topViewHolder.choosedSpec.setText(context.getString(R.string.choose_spec_string, detailEntity. specifications));
                     topViewHolder.promotionProgress.setText(context.getString(R.string.promotion_progress_string_, String.valueOf(progress)));
                     break;
             }
            }else {
                topViewHolder.choosedSpec.setText(context.getString(R.string.choose_spec_string, detailEntity. specifications));
                topViewHolder.promotionProgress.setText(context.getString(R.string.promotion_progress_string_, String.valueOf(progress)));
            }
            // For free-grab draws, participateNumber is treated as a comma-separated list and at
            // most three entries are shown. For example, "11,12,13,14" shows "11, 12, 13" with the
            // jump arrow and makes participateUser clickable, while "11,12" shows "11, 12" with no
            // arrow or click.
            if (TextUtils.equals(detailEntity.drawType,"PROMO_PARTICIPANT_TYPE_FREE_GRAB")) {
                String[] numbers = null;
                if (!TextUtils.isEmpty(detailEntity.participateNumber)) {
                    numbers = detailEntity.participateNumber.split(",");
                }
                // An empty participateNumber leaves numbers null, so the number line becomes
                // INVISIBLE and still takes up its layout space.
                if (numbers != null && numbers.length > 0) {
                    StringBuilder str = null;
                    if (numbers.length > 3) {
                        str = new StringBuilder(context.getString(R.string.my_number_string)).append(numbers[0])
                                .append(", ").append(numbers[1]).append(", ").append(numbers[2]);
                        topViewHolder.luckyNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_jump, 0);
                        topViewHolder.participateUser.setOnClickListener(onClickListener);
                    } else {
                        str = new StringBuilder(context.getString(R.string.my_number_string)).append(numbers[0]);
                        if (numbers.length > 1) {
                            str.append(", ").append(numbers[1]);
                        }
                        if (numbers.length > 2) {
                            str.append(", ").append(numbers[2]);
                        }
                    }
                    topViewHolder.luckyNumber.setText(str.toString());
                    topViewHolder.luckyNumber.setVisibility(View.VISIBLE);
                } else {
                    topViewHolder.luckyNumber.setVisibility(View.INVISIBLE);
                }
            } else {
                // For other types, the line shows bettingIntegral. Timed and password draws show
                // it as a count with no arrow. All other types, including an empty drawType, show
                // it as points and add the arrow and click only when CountUtils.string2Integer
                // returns above 0.
                if (!TextUtils.isEmpty(detailEntity.drawType)){
                    switch (detailEntity.drawType){
                        case "PROMO_PARTICIPANT_TYPE_TIMABLE":
                        case "PROMO_PARTICIPANT_TYPE_PWD":
                            topViewHolder.luckyNumber.setText("参与次数："+detailEntity.bettingIntegral);

                            break;
                        default:
                            topViewHolder.luckyNumber.setText(context.getString(R.string.participate_integral, detailEntity.bettingIntegral));
                            if (CountUtils.string2Integer(detailEntity.bettingIntegral) > 0) {
                                topViewHolder.luckyNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_jump, 0);
                                topViewHolder.participateUser.setOnClickListener(onClickListener);
                            }
                            break;
                    }
                }else {
                    topViewHolder.luckyNumber.setText(context.getString(R.string.participate_integral, detailEntity.bettingIntegral));
                    if (CountUtils.string2Integer(detailEntity.bettingIntegral) > 0) {
                        topViewHolder.luckyNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_jump, 0);
                        topViewHolder.participateUser.setOnClickListener(onClickListener);
                    }
                }

            }

        }
    }

    /**
     * Exactly one of the two tab buttons is selected, matching buttonType. Both buttons pass their
     * clicks to the shared listener.
     */
    private void bindButtonViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        if (buttonType == participateButtonType) {
            buttonViewHolder.participateUserBt.setSelected(true);
            buttonViewHolder.pastPublishBt.setSelected(false);
        } else {
            buttonViewHolder.participateUserBt.setSelected(false);
            buttonViewHolder.pastPublishBt.setSelected(true);
        }
        buttonViewHolder.participateUserBt.setOnClickListener(onClickListener);
        buttonViewHolder.pastPublishBt.setOnClickListener(onClickListener);
    }

    private class ButtonViewHolder extends RecyclerView.ViewHolder {
        private final TextView participateUserBt;
        private final TextView pastPublishBt;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            participateUserBt = (TextView) itemView.findViewById(R.id.participate_user_bt);
            pastPublishBt = (TextView) itemView.findViewById(R.id.past_publish_bt);
        }
    }

    /**
     * Subtracts the header and button row, so position 2 maps to list index 0.
     */
    private void bindListViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipateUserAndPastHolder listViewHolder = (ParticipateUserAndPastHolder) holder;
        int listPosition = position - 2;
        if (buttonType == participateButtonType) {
            // For a position past the end of the participant list, it returns without touching the
            // views, leaving whatever the holder showed before.
            if (participateUsers == null || listPosition >= participateUsers.size()) {
                return;
            }
            ParticipateUserEntity participateUserEntity = participateUsers.get(listPosition);
            // The detail entity is required because its drawType decides how this participant row
            // is filled.
            if (participateUserEntity == null || detailEntity == null) {
                return;
            }
            // Switches the shared list holder to its participant layout and hides the winner
            // layout, since one holder type serves both tabs.
            listViewHolder.mUserRootView.setVisibility(View.VISIBLE);
            listViewHolder.mLuckyPastPublishRootView.setVisibility(View.GONE);
            GlideUtils.glideLoadUserPhoto(context, participateUserEntity.avatarUrl, listViewHolder.mUserHeader);
            listViewHolder.mUserName.setText(participateUserEntity.userName);
            listViewHolder.mParticipateTime.setText(context.getString(R.string.participate_time, participateUserEntity.luckyDate));
            // Free-grab rows show at most the first three comma-separated entries of luckyNumber,
            // the same way the header does. For example, "7,8,9,10" shows "7, 8, 9" after the
            // prefix.
            if (TextUtils.equals(detailEntity.drawType, "PROMO_PARTICIPANT_TYPE_FREE_GRAB")) {
                String[] numbers = null;
                if (!TextUtils.isEmpty(participateUserEntity.luckyNumber)) {
                    numbers = participateUserEntity.luckyNumber.split(",");
                }
                if (numbers != null && numbers.length > 0) {
                    StringBuilder str = null;
                    if (numbers.length > 3) {
                        str = new StringBuilder(context.getString(R.string.participate_number_)).append(numbers[0])
                                .append(", ").append(numbers[1]).append(", ").append(numbers[2]);
                    } else {
                        str = new StringBuilder(context.getString(R.string.participate_number_)).append(numbers[0]);
                        if (numbers.length > 1) {
                            str.append(", ").append(numbers[1]);
                        }
                        if (numbers.length > 2) {
                            str.append(", ").append(numbers[2]);
                        }
                    }
                    listViewHolder.mParticipateNumber.setText(str.toString());
                    listViewHolder.mParticipateNumber.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.mParticipateNumber.setVisibility(View.INVISIBLE);
                }
            } else {
                // This runs after the common setters above, so for non-free-grab types avatar,
                // nickName and partDate replace the avatarUrl, userName and luckyDate values, and
                // partNumber fills the number line.
                GlideUtils.glideLoadUserPhoto(context, participateUserEntity.avatar, listViewHolder.mUserHeader);
                listViewHolder.mUserName.setText(participateUserEntity.nickName);
                listViewHolder.mParticipateTime.setText(context.getString(R.string.participate_time, participateUserEntity.partDate));

                listViewHolder.mParticipateNumber.setText("参与编号："+participateUserEntity.partNumber);

            }
        } else {
            // The layouts are switched before the bounds check, so even an out-of-range row on the
            // winners tab shows the winner layout.
            listViewHolder.mUserRootView.setVisibility(View.GONE);
            listViewHolder.mLuckyPastPublishRootView.setVisibility(View.VISIBLE);
            // Also rejects negative indexes, though positions below 2 never reach this method
            // because of getItemViewType.
            if (listPosition < 0 || listPosition >= luckyUsers.size()) {
                return;
            }
            LuckyDrawHistoryEntity luckyDrawHistoryEntity = luckyUsers.get(listPosition);
            if (luckyDrawHistoryEntity == null) {
                return;
            }
            GlideUtils.glideLoadUserPhoto(context, luckyDrawHistoryEntity.avatarUrl, listViewHolder.mLuckyUserHeader);
            listViewHolder.mLuckyStageNo.setText(context.getString(R.string.stage_no_string, luckyDrawHistoryEntity.issue));
            listViewHolder.mLuckyUserName.setText(luckyDrawHistoryEntity.userName);
            // An empty integral hides the points line. Its text is still set below, so it has the
            // right value once a later bind shows it.
            if (TextUtils.isEmpty(luckyDrawHistoryEntity.integral)) {
                listViewHolder.mLuckyParticipateIntegral.setVisibility(View.GONE);
            } else {
                listViewHolder.mLuckyParticipateIntegral.setVisibility(View.VISIBLE);
            }
            listViewHolder.mLuckyParticipateIntegral.setText(context.getString(R.string.participate_integral_string_, luckyDrawHistoryEntity.integral));
            listViewHolder.mLuckyPublishTime.setText(context.getString(R.string.publish_time_string, luckyDrawHistoryEntity.luckyDate));
            listViewHolder.mLuckyNumber.setText(context.getString(R.string.lucky_number, luckyDrawHistoryEntity.luckyNumber));
        }
    }
}
