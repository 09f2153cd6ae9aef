/*
 * Backs the participation confirmation screen as a RecyclerView list. Row 0 shows the product, the
 * current stage, a copies stepper with a wave view and a win rate. Row 1 holds two tab buttons,
 * and rows from 2 on list either participating users or past draws, depending on the selected tab.
 * The setters store data and report row changes through notifyRowsChanged. Binding row 0 saves its
 * stepper views into fields, which the buttons, text watcher, popupHandler and checkInputNum then
 * share to keep the copies count between mMinValue and mMaxValue.
 */
package com.galrolio.brushaward.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ParticipateUserAndPastHolder;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.ThreadPool;
import com.galrolio.brushaward.view.WaveView;
import com.galrolio.brushaward.view.WaveViewHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换确认
 */
public class ParticipateConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stage data; it is read without a null check when row 0 binds, so it must be set before that
     * row is bound.
     */
    private IntegralInfoEntity integralInfoEntity;

    /**
     * View types returned by getItemViewType: 1 for row 0, 2 for row 1, 3 for every later row.
     */
    private final int TYPE_PRODUCT = 1;
    private final int TYPE_DETAIL_BUTTON = 2;
    private final int TYPE_DETAIL = 3;
    /**
     * 参与的用户列表
     */
    private final int TYPE_LIST_PARTICIPATE_USER = 1;
    /**
     * 往期揭晓的用户列表
     */
    private final int TYPE_LIST_PAST_RECORD = 2;
    /**
     * 当前商品详细实体
     */
    private ProductDetailEntity mDetailEntity;
    private View.OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Selected tab, holding TYPE_LIST_PARTICIPATE_USER or TYPE_LIST_PAST_RECORD; these share
     * values with the view type constants but are only compared with each other.
     */
    private int mDetailButtonType = TYPE_LIST_PARTICIPATE_USER;

    /**
     * Bounds for the copies field: mMinValue becomes 1 once the user has points, and mMaxValue is
     * set from points and remaining copies when row 0 binds.
     */
    private int mMinValue = 0;
    private int mMaxValue = 1;
    /**
     * Stage copy total, the divisor for the wave progress; it stays 1 until setIntegralInfoEntity
     * supplies a value.
     */
    private int mTotalIntegral = 1;
    private WaveViewHelper mWaveViewHelper;
    /**
     * Views saved from the last bound row 0; methods that touch them expect that row to have been
     * bound.
     */
    private WaveView mWaveView;
    private EditText mEditCopies;
    private ImageView mSubtractCopiesBt,mAddCopiesBt;

    private List<ParticipateUserEntity> mParticipateUserList = new ArrayList<>();
    private List<LuckyDrawHistoryEntity> mPhaseListData = new ArrayList<>();
    private ArrayList<Boolean> mPastPublishList = new ArrayList<>();
    private TextView mWinRate;


    /**
     * Shared between the main thread and the long-press loop: the loop runs while mLongClicking is
     * true, and mDirection picks ADD or SUB for each step.
     */
    private boolean mLongClicking = false;
    private static final int ADD = 1;
    private static final int SUB = -1;
    private int mDirection = 0;

    /**
     * When false, checkInputNum leaves that button's enabled state alone;
     * disableIntegralCountChange clears both.
     */
    private boolean mSubBtEnable = true;
    private boolean mAddBtEnable = true;

    public ParticipateConfirmAdapter(Context context, View.OnClickListener clickListener) {
        mContext = context;
        this.mOnClickListener = clickListener;
    }

    public void setDetailEntity(ProductDetailEntity detailEntity) {
        this.mDetailEntity = detailEntity;
    }

    public void setIntegralInfoEntity(IntegralInfoEntity integralInfoEntity) {
        this.integralInfoEntity = integralInfoEntity;
        if(integralInfoEntity != null) {
            // Only the copy total is kept from the entity; a null entity leaves the previous total
            // in place.
            mTotalIntegral = CountUtils.string2Integer(integralInfoEntity.integralCopiesTotal);
        }
    }

    public void setParticipateUserList(List<ParticipateUserEntity> list) {
        // A null or empty list is ignored, so the rows already shown stay.
        if (list != null && list.size() > 0) {
            // The count is taken before the data changes so notifyRowsChanged can compare old and
            // new sizes.
            int oldCount = getItemCount();
            mParticipateUserList.clear();
            mParticipateUserList.addAll(list);
            notifyRowsChanged(oldCount);
        }
    }

    public void setmPhaseListData(List<LuckyDrawHistoryEntity> mPhaseListData) {
        int oldCount = getItemCount();
        // The list reference is kept as given; null counts as zero rows in getItemCount.
        this.mPhaseListData = mPhaseListData;
        notifyRowsChanged(oldCount);
    }

    public void setDetailButtonType(boolean isUserRecord) {
        int oldCount = getItemCount();
        if (isUserRecord) {
            mDetailButtonType = TYPE_LIST_PARTICIPATE_USER;
        } else {
            mDetailButtonType = TYPE_LIST_PAST_RECORD;
        }
        // Switching tabs can change getItemCount; rows from position 1 on are refreshed.
        notifyRowsChanged(oldCount);
    }

    /**
     * Announces the rows after the header as changed, and the rows gained or lost since there were
     * oldCount, as inserted or removed at the end.
     */
    private void notifyRowsChanged(int oldCount) {
        int newCount = getItemCount();
        // Rows from 1 up to the smaller count are marked changed, and row 0 is skipped so the
        // header, whose binding resets the copies field, is not rebound. Example: old 5, new 3
        // gives changed(1, 2), then removed(3, 2). Both counts are at least 2, so the changed
        // range is never negative.
        notifyItemRangeChanged(1, Math.min(oldCount, newCount) - 1);
        if (newCount > oldCount) {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        } else if (newCount < oldCount) {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        }
    }

    public EditText getmEditCopies() {
        return mEditCopies;
    }

    /**
     * Returns the field's raw text, or "1" before row 0 has bound.
     */
    public String getSelectedCount() {
        if(mEditCopies != null) {
            return mEditCopies.getText().toString();
        }
        return "1";
    }

    /**
     * Has no effect before row 0 has bound; the value is written without going through
     * checkInputNum, so no bounds are applied.
     */
    public void setSelectedCount(int count) {
        if(mEditCopies != null) {
            mEditCopies.setText(String.valueOf(count));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the holder by view type: row 0 gets the top layout, row 1 the tab buttons, every
        // later row the shared list holder.
        return viewType == TYPE_PRODUCT ? new ParticipateTopHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_participate_confirm_top, parent, false)) : viewType == TYPE_DETAIL_BUTTON ?
                new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_participate_confirm_button, parent, false)) :
                new ParticipateUserAndPastHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_participate_confirm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_PRODUCT:
                initTopImage(holder, position);
                break;
            case TYPE_DETAIL_BUTTON:
                initButton(holder, position);
                break;
            case TYPE_DETAIL:
                initListRecord(holder, position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Two fixed rows (header and tabs) plus the entries of whichever list the selected tab
        // shows.
        int size = 2;
        if (mDetailButtonType == TYPE_LIST_PARTICIPATE_USER) {
            size += mParticipateUserList != null ? mParticipateUserList.size() : 0;

        } else {
            size += mPhaseListData != null ? mPhaseListData.size() : 0;
        }
        L.e("    size  " + size);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_PRODUCT : position == 1 ? TYPE_DETAIL_BUTTON : TYPE_DETAIL;
    }

    private void initTopImage(RecyclerView.ViewHolder holder, int position) {
        ParticipateTopHolder topImageHolder = (ParticipateTopHolder) holder;
        UserInfoEntity userInfoEntity = SharedPreferencesUtil.getUserInfo();
        if (mDetailEntity != null) {
            GlideUtils.glideLoadImage(mContext, mDetailEntity.mainPhoto, topImageHolder.mProductImage);
            topImageHolder.mProductName.setText(mDetailEntity.promotionName);
            topImageHolder.mStageNumber.setText(mContext.getString(R.string.stage_string, integralInfoEntity.integralNo));
            // Shows copies taken so far against the total: a total of 100 with 40 usable reads 60
            // of 100.
            topImageHolder.mParticipateProgress.setText(mContext.getString(R.string.participate_progress_string, String.valueOf(CountUtils.string2Integer(integralInfoEntity.integralCopiesTotal) - CountUtils.string2Integer(integralInfoEntity.integralCopiesUsageable)), integralInfoEntity.integralCopiesTotal));
            if(userInfoEntity != null){
            	if(userInfoEntity.map != null) {
            		topImageHolder.mIntegralLeft.setText(mContext.getString(R.string.integral_left, String.valueOf(CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_INTEGRAL))));
            	}
            }
        }
        // These views are kept in fields because the click handlers, text watcher and popupHandler
        // update them after this bind returns.
        mWaveView = topImageHolder.mWaveView;
        if (mWaveViewHelper != null) {
            // Stops the previous helper's animation before it is replaced, so an earlier wave does
            // not keep running.
            stopWaveAnimation();
        }
        // mContext is cast to Activity, so the adapter must be built with an Activity.
        mWaveViewHelper = new WaveViewHelper((Activity)mContext, mWaveView);
        mEditCopies = topImageHolder.mEditCopies;
        mSubtractCopiesBt = topImageHolder.mSubtractCopiesBt;
        mAddCopiesBt = topImageHolder.mAddCopiesBt;
        mWinRate = topImageHolder.mWinRate;
        // The field starts at 0; a user with a positive point balance starts at 1 instead, and the
        // minimum rises to 1.
        mEditCopies.setText("0");
        if(userInfoEntity != null ){
        	if(userInfoEntity.map != null ){
        		if(CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_INTEGRAL)>0){
                    mEditCopies.setText("1");
                    mMinValue = 1;
                    checkInputNum();
                }
        	}
            // Remaining copies are floored at 0 and combined with the user's points by
            // CountUtils.getSmallerValue to give mMaxValue.
            int left = CountUtils.string2Integer(integralInfoEntity.integralCopiesUsageable);
            left = left<0? 0 : left;
        	if(userInfoEntity.map != null ){
        		mMaxValue = CountUtils.getSmallerValue(CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_INTEGRAL), left);
        	}
        }
        mEditCopies.addTextChangedListener(mTextWatcher);
        mSubtractCopiesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "fbd_cyqr_less");
				// One step down from the current text; checkInputNum then pulls the value back to
				// mMinValue if needed and updates buttons and wave.
				int editcopies = CountUtils.string2Integer(mEditCopies.getText().toString());
				mEditCopies.setText(String.valueOf(editcopies - 1));
				checkInputNum();
            }
        });
        mAddCopiesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "fbd_cyqr_add");
				int editcopies = CountUtils.string2Integer(mEditCopies.getText().toString());
				mEditCopies.setText(String.valueOf(editcopies + 1));
                checkInputNum();
            }
        });

        mSubtractCopiesBt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
				MobclickAgent.onEvent(mContext, "fbd_cyqr_less");
				// Flag and direction are set before the loop starts, because LongClickThread exits
				// at once if mLongClicking is false.
				mLongClicking = true;
                mDirection = SUB;
                startLongClick();
                return false;
            }
        });
        mAddCopiesBt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
				MobclickAgent.onEvent(mContext, "fbd_cyqr_add");
				mLongClicking = true;
                mDirection = ADD;
                startLongClick();
                return false;
            }
        });
        // The touch listener ends a long press on release or cancel.
        mAddCopiesBt.setOnTouchListener(touchListener);
        mSubtractCopiesBt.setOnTouchListener(touchListener);
        // Restarts the wave with the value just put in the field.
        startWaveAnimation();
    }

    private void initButton(RecyclerView.ViewHolder holder, int position) {
        ProductDetailButtonHolder buttonHolder = (ProductDetailButtonHolder) holder;
        if (mDetailButtonType == TYPE_LIST_PARTICIPATE_USER) {
            buttonHolder.mParticipateUserBt.setSelected(true);
            buttonHolder.mPastPublishBt.setSelected(false);
        } else {
            buttonHolder.mParticipateUserBt.setSelected(false);
            buttonHolder.mPastPublishBt.setSelected(true);
        }
        // Both tabs report to the listener given to the constructor, which must tell them apart by
        // the clicked view.
        buttonHolder.mParticipateUserBt.setOnClickListener(mOnClickListener);
        buttonHolder.mPastPublishBt.setOnClickListener(mOnClickListener);
    }

    private void initListRecord(RecyclerView.ViewHolder holder, int position) {
		ParticipateUserAndPastHolder recordHolder = (ParticipateUserAndPastHolder) holder;
		// List entries start after the header and tab rows, so position 2 maps to index 0.
		int index = position - 2;
		if (mDetailButtonType == TYPE_LIST_PARTICIPATE_USER) {
			recordHolder.mUserRootView.setVisibility(View.VISIBLE);
			recordHolder.mLuckyPastPublishRootView.setVisibility(View.GONE);
			if (index >= 0 && mParticipateUserList!=null && index < mParticipateUserList.size()) {
				ParticipateUserEntity entity = mParticipateUserList.get(index);
				if(entity != null) {
					recordHolder.mUserName.setText(entity.userName);
					GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, recordHolder.mUserHeader);
					recordHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, entity.luckyDate));
					recordHolder.mParticipateNumber.setText(mContext.getString(R.string.participate_integral_string,
							entity.integral));
				}
			}
		} else {
			recordHolder.mUserRootView.setVisibility(View.GONE);
			recordHolder.mLuckyPastPublishRootView.setVisibility(View.VISIBLE);
			if (index >= 0 && index < mPhaseListData.size()) {
				LuckyDrawHistoryEntity drawHistoryEntity = mPhaseListData.get(index);
				GlideUtils.glideLoadUserPhoto(mContext, drawHistoryEntity.avatarUrl, recordHolder.mLuckyUserHeader);
				recordHolder.mLuckyStageNo.setText(mContext.getString(R.string.stage_no_string, drawHistoryEntity
						.issue));
				recordHolder.mLuckyUserName.setText(drawHistoryEntity.userName);
				// An empty integral hides its line; the text is still set either way.
				if(TextUtils.isEmpty(drawHistoryEntity.integral)){
					recordHolder.mLuckyParticipateIntegral.setVisibility(View.GONE);
				}else{
					recordHolder.mLuckyParticipateIntegral.setVisibility(View.VISIBLE);
				}
				recordHolder.mLuckyParticipateIntegral.setText(mContext.getString(R.string.participate_integral_string_,
						drawHistoryEntity
						.integral));
				recordHolder.mLuckyPublishTime.setText(mContext.getString(R.string.publish_time_string, drawHistoryEntity.luckyDate));
				recordHolder.mLuckyNumber.setText(mContext.getString(R.string.lucky_number, drawHistoryEntity.luckyNumber));
			}
		}
	}

    public void startWaveAnimation() {
        // Does nothing before row 0 has bound and created a helper.
        if(mWaveViewHelper == null){
            return;
        }
        mWaveViewHelper.setIsStoped(false);
        updateWaveView();
        mWaveViewHelper.start();
    }

    public void stopWaveAnimation() {
        if(mWaveViewHelper == null){
            return;
        }
        mWaveViewHelper.setIsStoped(true);
        mWaveViewHelper.cancel();
    }

    private void updateWaveView() {
        // A total of 0 or less skips the update, which avoids dividing by zero.
        if(mTotalIntegral > 0) {
            String num = mEditCopies.getText().toString();
            if(!TextUtils.isEmpty(num)) {
                float count = Float.parseFloat(mEditCopies.getText().toString());
                // A count of 0 is treated as 1 copy, so a zero field still shows the share of one
                // copy.
                if (count == 0) {
                    count = 1;
                }
                // Progress is the chosen share of all copies: 5 of 200 gives 0.025, which the wave
                // draws and the rate shows as 100 * f with two decimals, 2.50, before the percent
                // sign is added.
                float progress = count / mTotalIntegral;
                mWaveViewHelper.setProgress(progress);
                String s = CountUtils.formatIntValiddecimal(String.valueOf(progress));
                float f = Float.valueOf(s);
                if(f < 0.0001 ){//(四舍五入后为0.00%)
                    f = 0.0001f;//赋值为0.0001(显示为0.01%)
                }
                if((f < 1.00f) && f > 0.9999f) {//(四舍五入后为100.00%，但实际小于100%)
                    f = 0.9999f;//赋值为0.9999(显示为99.99%)
                }
                String end = mContext.getString(R.string.percent);
                String rate = CountUtils.getFormatedValue(100 * f, "0.00");
                Spannable spannable = StringUtils.getSpanSizeString(mContext, end,
                        CountUtils.formatIntValiddecimal(rate) + end,
                        R.dimen.text_size_9, false);
                mWinRate.setText(spannable);
            }
        }
    }

    /**
     * Holds the two tab buttons of row 1.
     */
    private class ProductDetailButtonHolder extends RecyclerView.ViewHolder {

        private final TextView mParticipateUserBt;
        private final TextView mPastPublishBt;

        public ProductDetailButtonHolder(View itemView) {
            super(itemView);
            mParticipateUserBt = (TextView) itemView.findViewById(R.id.participate_user_bt);
            mPastPublishBt = (TextView) itemView.findViewById(R.id.past_publish_bt);
        }
    }

    /**
     * Holds the product, stage, progress, balance, wave and stepper views of row 0.
     */
    private class ParticipateTopHolder extends RecyclerView.ViewHolder {
        private final TextView mProductName;
        private final ImageView mProductImage;
        private final TextView mStageNumber;
        private final TextView mParticipateProgress;
        private final TextView mWinRate;
        private final TextView mIntegralLeft;
        private final WaveView mWaveView;
        private final ImageView mSubtractCopiesBt,mAddCopiesBt;
        private final EditText mEditCopies;

        public ParticipateTopHolder(View itemView) {
            super(itemView);
            mProductName = (TextView) itemView
                    .findViewById(R.id.product_name);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_image);
            mStageNumber = (TextView) itemView.findViewById(R.id.stage_no);
            mParticipateProgress = (TextView) itemView.findViewById(R.id.stage_progress);
            mWinRate = (TextView) itemView.findViewById(R.id.win_rate);
            mIntegralLeft = (TextView) itemView.findViewById(R.id.integral_left);
            mWaveView = (WaveView) itemView.findViewById(R.id.wave_view);
            mSubtractCopiesBt = (ImageView) itemView.findViewById(R.id.subtract_copies_bt);
            mEditCopies = (EditText) itemView.findViewById(R.id.edit_copies);
            mAddCopiesBt = (ImageView) itemView.findViewById(R.id.add_copies_bt);
        }
    }

    /**
     * Ends any long press when a finger lifts or the gesture is cancelled, which stops
     * LongClickThread's loop; returning false leaves the buttons' own click and long-click
     * handling in place.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mLongClicking = false;
                    mDirection = 0;
                    break;
            }
            return false;
        }
    };

    /**
     * Runs each long-press step on the thread that created the adapter, so the EditText is changed
     * there rather than on the pool thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // Steps one from the current text and clamps at the bound; reaching either
                    // bound clears mLongClicking, which ends the loop. At mMaxValue the direction
                    // stays set, while at mMinValue it is reset to 0.
                    int num = CountUtils.string2Integer(mEditCopies.getText().toString());
                    if (mDirection == ADD) {
                        num++;
                        if (num >= mMaxValue) {
                            num = mMaxValue;
                            mLongClicking = false;
                        }
                    } else if (mDirection == SUB) {
                        num--;
                        if (num <= mMinValue) {
                            num = mMinValue;
                            mLongClicking = false;
                            mDirection = 0;
                        }
                    }
                    // checkInputNum applies the bounds again and redraws the wave and rate.
                    mEditCopies.setText(String.valueOf(num));
                    checkInputNum();
                    break;
            }
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only toggles the buttons for the typed value and does not clamp it; out-of-range
            // input is corrected when checkInputNum runs. Empty text disables subtract and leaves
            // add as it was.
            String num = mEditCopies.getText().toString();
            if (TextUtils.isEmpty(num)) {
            	mSubtractCopiesBt.setEnabled(false);
            } else {
                int value = CountUtils.string2Integer(num);
                if (value <= mMinValue) {
                	mSubtractCopiesBt.setEnabled(false);
                } else {
                	mSubtractCopiesBt.setEnabled(true);
                }

                if (value >= mMaxValue) {
                	mAddCopiesBt.setEnabled(false);
                } else {
                	mAddCopiesBt.setEnabled(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void startLongClick() {
        // The loop sleeps between steps, so it runs on the pool rather than the main thread.
        ThreadPool.execute(new LongClickThread());
    }

    public void checkInputNum() {
        // Reads the field, parses it and checks it against the bounds.
        String num = mEditCopies.getText().toString();
        checkInputNum(num);
    }

    public void checkInputNum(String num) {
        int value = CountUtils.string2Integer(num);
        checkInputNum(value);
    }
    public void checkInputNum(int num) {

        // At or below the minimum the field is rewritten only when strictly below, subtract is
        // disabled and any long press stops. Example with bounds 1 to 12: 0 becomes 1, while 1
        // stays.
        if (num <= mMinValue) {
            if(num < mMinValue) {
                mEditCopies.setText(String.valueOf(mMinValue));
            }
            if(mSubBtEnable) {
            	mSubtractCopiesBt.setEnabled(false);
            }
            mLongClicking = false;
         } else {
            if(mSubBtEnable) {
            	mSubtractCopiesBt.setEnabled(true);
            }
        }

        // Same on the upper side: 15 with a maximum of 12 becomes 12, and add is disabled.
        if (num >= mMaxValue) {
            if(num > mMaxValue) {
                mEditCopies.setText(String.valueOf(mMaxValue));
            }
            mLongClicking = false;
            if(mAddBtEnable) {
            	mAddCopiesBt.setEnabled(false);
            }
        } else {
            if(mAddBtEnable) {
            	mAddCopiesBt.setEnabled(true);
            }
        }
        // Keeps the cursor after the last digit, since the text may just have been replaced.
        mEditCopies.setSelection(mEditCopies.getText().length());
        updateWaveView();
    }

    private void disableIntegralCountChange() {
        // Locks typing and both buttons; clearing the two flags stops checkInputNum from
        // re-enabling them.
        mEditCopies.setFocusable(false);
        mEditCopies.setFocusableInTouchMode(false);
        mSubtractCopiesBt.setEnabled(false);
        mAddCopiesBt.setEnabled(false);
        mSubBtEnable = false;
        mAddBtEnable = false;
    }

    private class LongClickThread implements Runnable {

        @Override
        public void run() {
            // Posts one step about every 100 ms until a touch-up, cancel or bound clears
            // mLongClicking.
            while (mLongClicking) {
                popupHandler.sendEmptyMessage(1);
                SystemClock.sleep(100);
            }
        }
    }

}
