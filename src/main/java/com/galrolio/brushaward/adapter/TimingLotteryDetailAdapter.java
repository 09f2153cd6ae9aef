/*
 * Builds the scrolling list for a timed-lottery product page. Position 0 is a header with a square
 * image carousel, price, participation progress, countdown, award rows, a status button and a shop
 * card. Position 1 is a two-tab switch, and positions 2 onward show either detail images or
 * participation records, depending on the tab chosen through setDetailButtonType. Callers feed
 * data through the setters, and each setter triggers a redraw. Every clickable view is wired to
 * the one listener given to the constructor, which tells the views apart by their ids.
 * getmBtLotteryStatus returns null until the header has been bound at least once.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CountDownView.CountdownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimingLotteryDetailAdapter extends AdvBannerImageSelfTarget {
    /**
     * Row view types returned by getItemViewType: position 0 maps to 1, position 1 maps to 2, and
     * every later position maps to 3.
     */
    private final int TYPE_PRODUCT = 1;
    private final int TYPE_DETAIL_BUTTON = 2;
    private final int TYPE_DETAIL = 3;
    /**
     * Tab modes held in mDetailButtonType. They reuse the values 1 and 2 but are compared only
     * with mDetailButtonType, never with a row view type.
     */
    private final int TYPE_DETAIL_PRODUCT = 1;
    private final int TYPE_DETAIL_RECORD = 2;
    /**
     * Shared by the status button, both tab buttons and the shop follow and enter buttons, so the
     * receiver must dispatch on the view id. It may be null; only the status button checks for
     * that.
     */
    private final View.OnClickListener mOnClickListener;
    /**
     * Read once in the constructor. It sets the banner height, making the carousel square, and the
     * width requested for detail images.
     */
    private final int mScreenWidth;
    private Context mContext;
    private ProductDetailEntity mDetailEntity;
    private ShopDetailEntity mShopDetailEntity;
    /**
     * Starts on the product-detail tab, so a fresh adapter shows detail images below the tabs.
     */
    private int mDetailButtonType = TYPE_DETAIL_PRODUCT;
    /**
     * Filled by copying in setParticipateRecordList, so later changes to the caller's list do not
     * reach this adapter.
     */
    private List<ParticipateUserEntity> mParticipateRecordList = new ArrayList<>();
    /**
     * Replaced by a fixed-size Arrays.asList view in setmDetailEntity rather than copied into.
     * Nothing in this class modifies it afterwards.
     */
    private List<String> mProductSlideImageList = new ArrayList<>();
    private List<String> mProductDetailImageList = new ArrayList<>();

    /**
     * Points at the header's status button from the most recent bind of position 0, so a caller
     * can update it without a full rebind.
     */
    private TextView mBtLotteryStatus;

    private boolean isFirst = true;
    private List<AwardEntity> awardEntityList = new ArrayList<>();

    public TimingLotteryDetailAdapter(Context context, View.OnClickListener clickListener) {
        mContext = context;
        mOnClickListener = clickListener;
        mScreenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 gets the detail-row holder, which serves both tabs.
        return viewType == TYPE_PRODUCT ?
                new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timing_lottery_detail_top, parent, false)) : (viewType == TYPE_DETAIL_BUTTON ?
                new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_button, parent, false))
                : new ProductDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_content, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header rebinds product and shop data together, so a change to either one redraws the
        // whole header.
        switch (getItemViewType(position)) {
            case TYPE_PRODUCT:
                initTopImage(holder, position);
                updateShopInfo(holder);
                break;
            case TYPE_DETAIL_BUTTON:
                initButton(holder, position);
                break;
            case TYPE_DETAIL:
                initDetailContent(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows, header and tabs, plus one row per item of the active tab. For example,
        // the detail tab with 3 images gives 5 rows, and positions 2 to 4 map to images 0 to 2.
        int size = 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            if (mProductDetailImageList != null) {
                size = size + mProductDetailImageList.size();
            }
        } else {
            if (mParticipateRecordList != null) {
                size = size + mParticipateRecordList.size();
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on position, so the tab rows keep one view type whichever tab is active.
        return position == 0 ? TYPE_PRODUCT : (position == 1 ? TYPE_DETAIL_BUTTON : TYPE_DETAIL);
    }

    /**
     * true selects product images and false selects participation records. A full refresh is
     * needed because the item count changes along with the content of every row from position 2
     * on.
     */
    public void setDetailButtonType(boolean isDetail) {
        if (isDetail) {
            mDetailButtonType = TYPE_DETAIL_PRODUCT;
        } else {
            mDetailButtonType = TYPE_DETAIL_RECORD;
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy. The header reads its size directly, so
     * passing null would fail at the next header bind.
     */
    public void setAwardEntityList(List<AwardEntity> awardEntityList) {
        this.awardEntityList = awardEntityList;
        isFirst = true;
        notifyDataSetChanged();
    }

    public void setParticipateRecordList(List<ParticipateUserEntity> list) {
        // Cleared first so that null or an empty list shows zero record rows instead of the
        // previous records.
        mParticipateRecordList.clear();
        if (list != null && list.size() > 0) {
            mParticipateRecordList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Both image fields are comma-separated URL strings. "a.jpg,b.jpg" becomes ["a.jpg","b.jpg"].
     * An empty or null field leaves the previously stored list in place, and a null entity changes
     * neither list.
     */
    public void setmDetailEntity(ProductDetailEntity entity) {
        mDetailEntity = entity;
        if (mDetailEntity != null) {
            String[] urlList = null;
            if (!TextUtils.isEmpty(entity.photos)) {
                urlList = entity.photos.split(",");
                mProductSlideImageList = Arrays.asList(urlList);
            }
        }
        if (mDetailEntity != null) {
            String[] urlList = null;
            if (!TextUtils.isEmpty(entity.contentPicture)) {
                urlList = entity.contentPicture.split(",");
                mProductDetailImageList = Arrays.asList(urlList);
            }
        }
        isFirst = true;
        notifyDataSetChanged();
    }

    public void setmShopDetailEntity(ShopDetailEntity entity) {
        mShopDetailEntity = entity;
        // Shop data appears only in the header, so only position 0 is redrawn.
        notifyItemChanged(0);
    }

    public TextView getmBtLotteryStatus() {
        return mBtLotteryStatus;
    }

    private void initTopImage(RecyclerView.ViewHolder holder, int position) {
        // Called only for position 0. With no product entity yet, the header is left as inflated
        // and mBtLotteryStatus is not captured.
        final ProductHolder topImageHolder = ((ProductHolder) holder);
        if (mDetailEntity != null) {
            if (mProductSlideImageList != null) {

                final ConvenientBannerHomePage mBanner = topImageHolder.mBanner;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                // Banner height equals the screen width, which gives square slides that fill the
                // width.
                layoutParams.height = mScreenWidth;
                mBanner.setLayoutParams(layoutParams);
                mBanner.setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                    @Override
                    public ImageBannerHolder createHolder() {
                        return new ImageBannerHolder();
                    }
                }, mProductSlideImageList);
                // position is always 0 here, so the label starts as "1/N". The page listener below
                // updates it as the user swipes.
                topImageHolder.tvPosition.setText((position + 1) + "/" + mProductSlideImageList.size());
                mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
                mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBanner.setPointViewVisible(false);
                // Looping is turned off for a single image, so a lone slide cannot be swiped
                // around to itself.
                mBanner.setCanLoop(mProductSlideImageList.size() > 1);
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        topImageHolder.tvPosition.setText((i + 1) + "/" + mProductSlideImageList.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
            mBtLotteryStatus = topImageHolder.mBtLotteryStatus;

            if (mOnClickListener != null) {
                topImageHolder.mBtLotteryStatus.setOnClickListener(mOnClickListener);
            }
            topImageHolder.mProductName.setText(mDetailEntity.promotionName);
            topImageHolder.mProductPrice.setText(mContext.getString(R.string.price_string, mDetailEntity.price));
            topImageHolder.mTimerLayout.setVisibility(View.GONE);
            // The bar shows copies already claimed. With 100 total and 30 usable, max is 100 and
            // progress is 70.
            int freeCopiesTotal = CountUtils.string2Integer(mDetailEntity.freeCopiesTotal);
            int freeCopiesUsageable = CountUtils.string2Integer(mDetailEntity.freeCopiesUsageable);
            topImageHolder.progressBar.setMax(freeCopiesTotal);
            topImageHolder.progressBar.setProgress(freeCopiesTotal - freeCopiesUsageable);
            topImageHolder.mTxParticipateNum.setText("已参与" + mDetailEntity.timablePartNumber + "人");
            Spannable s_pay = new SpannableString(topImageHolder.mTxParticipateNum.getText());
            // Colours only the number between "与" and "人". For "已参与25人", "与" is at index 2, so the
            // span runs from 3 to 5 and covers "25".
            int starIndex = topImageHolder.mTxParticipateNum.getText().toString().indexOf("与") + 1;
            int endIndex = topImageHolder.mTxParticipateNum.getText().toString().indexOf("人");
            s_pay.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red)), starIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topImageHolder.mTxParticipateNum.setText(s_pay);

            topImageHolder.mTxSurplusTimes.setText("还剩" + (mDetailEntity.freeFrequencyTotal) + "次抽奖机会");
            Spannable s_pay2 = new SpannableString(topImageHolder.mTxSurplusTimes.getText());
            // The span runs from just after "剩" up to "机". For "还剩3次抽奖机会" it covers indexes 2 to
            // 6, which is "3次抽奖", not only the digit.
            int starIndex2 = topImageHolder.mTxSurplusTimes.getText().toString().indexOf("剩") + 1;
            int endIndex2 = topImageHolder.mTxSurplusTimes.getText().toString().indexOf("机");
            s_pay2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red)), starIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topImageHolder.mTxSurplusTimes.setText(s_pay2);

            //倒计时
            L.e(" openTime  " + mDetailEntity.openTime);

            // Restarted on every header bind with the entity's openTime value.
            topImageHolder.mCountDownView.start(mDetailEntity.openTime);


            //奖项
            if (awardEntityList.size() > 0) {
                topImageHolder.mLlAwards.removeAllViews();
                for (int i = 0; i < awardEntityList.size(); i++) {
                    AwardEntity awardEntity = awardEntityList.get(i);
                    // Inflated with no parent, so layout params from the row's root element are
                    // not applied before addView.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_lottery_awards, null);
                    TextView txAwards = view.findViewById(R.id.tx_awards);
                    txAwards.setText(awardEntity.awardLevelTypeCode);
                    TextView txNum = view.findViewById(R.id.tx_num);
                    txNum.setText(awardEntity.stock);
                    TextView txAwardsName = view.findViewById(R.id.tx_awards_name);
                    txAwardsName.setText(awardEntity.productName);
                    topImageHolder.mLlAwards.addView(view);
                }

            }

            if (!TextUtils.isEmpty(mDetailEntity.timableStatus)) {
                // The button's selected state drives its look, and the label text reflects the
                // promotion phase. A status string matching none of the cases leaves the button as
                // it was from an earlier bind.
                switch (mDetailEntity.timableStatus) {
                    // Once the draw has opened, the button switches to viewing results, and both
                    // the countdown and the remaining-chances line are hidden.
                    case "STATUS_PROMO_PERIOD_OPENED":
                        topImageHolder.mBtLotteryStatus.setSelected(true);
                        topImageHolder.mBtLotteryStatus.setText("查看开奖结果");
                        topImageHolder.llCountDownView.setVisibility(View.GONE);
                        topImageHolder.mTxSurplusTimes.setVisibility(View.GONE);
                        break;
                    case "STATUS_PROMO_PERIOD_IN_PROGRESSING":
                        // With no chances left, the button reads "免费抢" but is not selected. With
                        // chances left, isTimableJoin picks between a selected "免费抢" and an
                        // unselected "已参与".
                        if (mDetailEntity.freeFrequencyTotal <= 0) {
                            topImageHolder.mBtLotteryStatus.setSelected(false);
                            topImageHolder.mBtLotteryStatus.setText("免费抢");

                        } else {
                            if (mDetailEntity.isTimableJoin) {
                                topImageHolder.mBtLotteryStatus.setSelected(true);
                                topImageHolder.mBtLotteryStatus.setText("免费抢");
                            } else {
                                topImageHolder.mBtLotteryStatus.setSelected(false);
                                topImageHolder.mBtLotteryStatus.setText("已参与");
                            }
                        }

                        break;
                    case "STATUS_PROMO_PERIOD_STATUS_OPENING":
                        topImageHolder.mBtLotteryStatus.setText("开奖中");
                        topImageHolder.mBtLotteryStatus.setSelected(false);
                        break;
                }
            } else {
                // With no status at all, the button falls back to the selected "免费抢" look.
                topImageHolder.mBtLotteryStatus.setSelected(true);
                topImageHolder.mBtLotteryStatus.setText("免费抢");

            }

        }
    }

    private void updateShopInfo(RecyclerView.ViewHolder holder) {
        // Called only for position 0 and does nothing until setmShopDetailEntity has supplied
        // data. Each view it touches is set explicitly in both branches where a branch exists, so
        // a recycled header shows no stale shop state.
        final ProductHolder productHolder = ((ProductHolder) holder);
        if (mShopDetailEntity != null) {
            if (mShopDetailEntity.isEnterprise) {
                // Enterprise shops show an icon at the end of the shop name. Clearing it in the
                // else branch matters because the header view can be recycled.
                productHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_shop, 0);
            } else {
                productHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // 店铺简介
            productHolder.mStoreDesc.setText(mShopDetailEntity.slogan);
            //设置 关注人数
            if (mShopDetailEntity.storeFollowPerson >= 10000) {
                // Counts of 10000 or more are shown in units of 万, truncated. 25800 becomes 2.58
                // and is shown as "2万".
                float f = mShopDetailEntity.storeFollowPerson / 10000f;
                productHolder.mStoreFocusNum.setText((int) f + "万");
            } else {
                if (mShopDetailEntity.storeFollowPerson < 0) {
                    // A negative count is clamped to 0 and written back into the entity, so later
                    // readers of that entity also see 0.
                    mShopDetailEntity.storeFollowPerson = 0;
                }
                productHolder.mStoreFocusNum.setText(String.valueOf(mShopDetailEntity.storeFollowPerson));
            }
            // 活动
            productHolder.mStorePromotionNum.setText(String.valueOf(mShopDetailEntity.storeActiveNumber));
            // 商品
            productHolder.mStoreProductsNum.setText(String.valueOf(mShopDetailEntity.storeProductNumber));
            //关注按钮
            productHolder.mStoreFocusBt.setSelected(mShopDetailEntity.isFollow ? false : true);
            // The shop follow and enter buttons share mOnClickListener with every other button and
            // are set even when that listener is null.
            productHolder.mStoreFocusBt.setOnClickListener(mOnClickListener);
            productHolder.mStoreEnterBt.setOnClickListener(mOnClickListener);
            // 店家头像
            GlideUtils.glideLoadImage(mContext, mShopDetailEntity.storeIcon, productHolder.mStoreImage, R.drawable.store_default);
            // 店铺名
            productHolder.mStoreName.setText(mShopDetailEntity.storeName);
            // The label follows isFollow, while the button's selected state above is its inverse,
            // selected when the shop is not followed.
            if (mShopDetailEntity.isFollow) {
                //已关注
                productHolder.mStoreFocusText.setText(R.string.focused_store);
            } else {
                //未关注
                productHolder.mStoreFocusText.setText(R.string.focus_store);
            }
        }
    }

    private void initButton(RecyclerView.ViewHolder holder, int position) {
        final ProductDetailButtonHolder buttonHolder = (ProductDetailButtonHolder) holder;
        // Exactly one tab is marked selected, matching mDetailButtonType. The listener decides
        // which tab to switch to and then calls setDetailButtonType.
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            buttonHolder.mProductDetailBt.setSelected(true);
            buttonHolder.mParticipateRecordBt.setSelected(false);
        } else {
            buttonHolder.mProductDetailBt.setSelected(false);
            buttonHolder.mParticipateRecordBt.setSelected(true);
        }
        buttonHolder.mProductDetailBt.setOnClickListener(mOnClickListener);
        buttonHolder.mParticipateRecordBt.setOnClickListener(mOnClickListener);
    }

    private void initDetailContent(RecyclerView.ViewHolder holder, int position) {
        final ProductDetailHolder detailHolder = ((ProductDetailHolder) holder);
        // Rows 0 and 1 are the header and tabs, so list indexes start at position 2. Position 2
        // maps to item 0.
        int currentPosition = position - 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            detailHolder.mDetailImageLayout.setVisibility(View.VISIBLE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.GONE);
            // The bounds check skips binding, rather than throwing, if the list shrinks before a
            // stale position is rebound. In that case the row keeps whatever image it showed
            // before.
            if (mProductDetailImageList != null && currentPosition < mProductDetailImageList.size()) {
                String data = mProductDetailImageList.get(currentPosition);
                if (!TextUtils.isEmpty(data)) {
                    String image = null;
                    // Adds an image-processing query parameter that asks for a width equal to the
                    // screen width. "a.jpg" becomes
                    // "a.jpg?x-oss-process=image/resize,limit_0,w_1080" on a 1080-pixel-wide
                    // screen, and "&" is used instead when the URL already has a query.
                    if (data.contains("?")) {
                        image = data + "&x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    } else {
                        image = data + "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    }
                    GlideUtils.glideLoadImage(mContext, image, detailHolder.mProductImage);
                }
            }
        } else {
            // The same holder serves both tabs, so each bind sets both layouts' visibility to undo
            // whatever tab the recycled view last showed.
            detailHolder.mDetailImageLayout.setVisibility(View.GONE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.VISIBLE);
            if (mParticipateRecordList != null && currentPosition < mParticipateRecordList.size()) {
                ParticipateUserEntity data = mParticipateRecordList.get(currentPosition);
                if (data != null) {
                    GlideUtils.glideLoadUserPhoto(mContext, data.avatar, detailHolder.mParticipateUserPhoto);
                    detailHolder.mParticipateUserName.setText(data.nickName);
                    detailHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, data.partDate));
                    // The entry number is joined directly after the full-width colon, so it
                    // appears as "参与编号：" followed by partNumber.
                    detailHolder.mTxParticipateNum.setText(("参与编号：" + data.partNumber));
                }
            }
        }
    }

    /**
     * Resolves every header view once at inflation, so repeated binds of position 0 avoid
     * findViewById. All the views come from item_timing_lottery_detail_top.
     */
    private class ProductHolder extends RecyclerView.ViewHolder {
        private final ConvenientBannerHomePage mBanner;
        private final TextView mProductName;
        private final View mTimerLayout;
        private final TextView mProductPrice;
        private final CountdownView mCountDownView;
        private final TextView mFreeBuyBt;
        private final TextView mFreeChanceLeft;
        private final TextView mDeliveryType;
        private final View mShopDetailView;
        private final TextView mShopAddress;
        private final TextView mShopPhone;
        private final View mLuckyLayoutTitle;
        private final TextView mWinPrizePeopleNum;
        private final TextView mCheckMore;
        private final View mLuckyUserOne;
        private final View mLuckyUserTwo;
        private final View mLuckyLayout;
        private final ImageView mStoreImage;
        private final TextView mStoreName;
        private final TextView mStoreDesc;
        private final TextView mStoreFocusNum;
        private final TextView mStorePromotionNum;
        private final TextView mStoreProductsNum;
        private final View mStoreFocusBt;
        private final TextView mStoreFocusText;
        private final View mStoreEnterBt;
        private final TextView mTxParticipateNum;
        private final TextView mBtLotteryStatus;
        private final TextView mTxLotteryOnly;
        private final TextView mTxSurplusTimes;
        private final LinearLayout mLlAwards;
        private final View llCountDownView;
        private TextView tvPosition;
        private ProgressBar progressBar;
        private TextView tvTakePartIn;
        private TextView tvNeedMore;
        private RelativeLayout rlFreeBuy;

        /**
         * Each findViewById cast assumes the header layout declares that id with a compatible view
         * class. A missing id leaves the field null until a bind touches it.
         */
        public ProductHolder(View itemView) {
            super(itemView);
            mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mTimerLayout = itemView.findViewById(R.id.timer_layout);
            mProductPrice = (TextView) itemView.findViewById(R.id.product_price);
            mCountDownView = (CountdownView) itemView.findViewById(R.id.count_down_view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tvTakePartIn = (TextView) itemView.findViewById(R.id.tvTakePartIn);
            tvNeedMore = (TextView) itemView.findViewById(R.id.tvNeedMore);
            mFreeBuyBt = (TextView) itemView.findViewById(R.id.free_buy);
            mFreeChanceLeft = (TextView) itemView.findViewById(R.id.free_chance_left);
            mDeliveryType = (TextView) itemView.findViewById(R.id.delivery_type);
            mShopDetailView = itemView.findViewById(R.id.shop_address_layout);
            mShopAddress = (TextView) itemView.findViewById(R.id.shop_address_detail);
            mShopPhone = (TextView) itemView.findViewById(R.id.shop_phone);
            mLuckyLayoutTitle = itemView.findViewById(R.id.lucky_layout_title);
            mWinPrizePeopleNum = (TextView) itemView.findViewById(R.id.win_prize_number);
            mCheckMore = (TextView) itemView.findViewById(R.id.check_more);
            mLuckyUserOne = itemView.findViewById(R.id.lucky_user_one);
            mLuckyUserTwo = itemView.findViewById(R.id.lucky_user_two);
            mLuckyLayout = itemView.findViewById(R.id.lucky_layout);
            mStoreImage = (ImageView) itemView.findViewById(R.id.store_image);
            mStoreName = (TextView) itemView.findViewById(R.id.store_name);
            mStoreDesc = (TextView) itemView.findViewById(R.id.store_desc);
            mStoreFocusNum = (TextView) itemView.findViewById(R.id.store_focus_number);
            mStorePromotionNum = (TextView) itemView.findViewById(R.id.store_promotion_number);
            mStoreProductsNum = (TextView) itemView.findViewById(R.id.store_product_number);
            mStoreFocusBt = itemView.findViewById(R.id.store_focus_bt);
            mStoreFocusText = (TextView) itemView.findViewById(R.id.store_focus_text);
            mStoreEnterBt = itemView.findViewById(R.id.store_enter_bt);

            rlFreeBuy = (RelativeLayout) itemView.findViewById(R.id.rlFreeBuy);

            mTxParticipateNum = (TextView) itemView.findViewById(R.id.tx_participate_num);

            mBtLotteryStatus = (TextView) itemView.findViewById(R.id.bt_lottery_status);
            mTxLotteryOnly = (TextView) itemView.findViewById(R.id.tx_lottery_only);
            mTxSurplusTimes = (TextView) itemView.findViewById(R.id.tx_surplus_times);
            mLlAwards = (LinearLayout) itemView.findViewById(R.id.ll_awards);
            llCountDownView = itemView.findViewById(R.id.ll_count_down_view);
        }
    }

    /**
     * Holds the two tab buttons from item_product_detail_button. Their selected state is reset on
     * every bind of position 1.
     */
    private class ProductDetailButtonHolder extends RecyclerView.ViewHolder {

        private final TextView mProductDetailBt;
        private final TextView mParticipateRecordBt;

        public ProductDetailButtonHolder(View itemView) {
            super(itemView);
            mProductDetailBt = (TextView) itemView.findViewById(R.id.product_detail_bt);
            mParticipateRecordBt = (TextView) itemView.findViewById(R.id.participate_record_bt);
        }
    }

    /**
     * Holds views for both tab modes in one row. initDetailContent shows one layout and hides the
     * other on each bind.
     */
    private class ProductDetailHolder extends RecyclerView.ViewHolder {

        private final View mDetailImageLayout;
        private final View mDetailParticipateLayout;
        private final ImageView mProductImage;
        private final CircleImageView mParticipateUserPhoto;
        private final TextView mParticipateUserName;
        private final TextView mParticipateTime;
        private final TextView mTxParticipateNum;

        public ProductDetailHolder(View itemView) {
            super(itemView);
            mDetailImageLayout = itemView.findViewById(R.id.product_detail_image_view);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
            mDetailParticipateLayout = itemView.findViewById(R.id.product_detail_participate_view);
            mParticipateUserPhoto = (CircleImageView) itemView.findViewById(R.id.record_user_header);
            mParticipateUserName = (TextView) itemView.findViewById(R.id.record_user_name);
            mParticipateTime = (TextView) itemView.findViewById(R.id.record_participate_time);
            // Shares the id tx_participate_num with the header's participant count, but it is
            // looked up inside this row's own view, so the two views never collide.
            mTxParticipateNum = (TextView) itemView.findViewById(R.id.tx_participate_num);
        }
    }
}
