/*
 * Backs a RecyclerView for a prize-draw product page. Row 0 is a header with the image banner, the
 * free-grab progress and button, the winners, the delivery mode and the store card. Row 1 holds
 * two tab buttons, and every later row shows either one detail image or one participant record,
 * depending on the selected tab. Each setter stores caller data in shared fields and calls
 * notifyDataSetChanged, and binding reads those fields. Most clicks go to the listener given to
 * the constructor; the free-grab button uses the one from setFreeBuyListener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CountDownView.CountdownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawProductDetailAdapter extends AdvBannerImageSelfTarget {

    /**
     * Row view types returned by getItemViewType. They share values with the tab constants below
     * but belong to a separate domain, so the two sets must not be compared with each other.
     */
    private final int TYPE_PRODUCT = 1; //商品信息
    private final int TYPE_DETAIL_BUTTON = 2; //商品详情Button
    private final int TYPE_DETAIL = 3; //商品详情
    /**
     * Screen width in pixels, read once at construction. It sets the banner height and the width
     * requested for each detail image.
     */
    private int mScreenWidth;

    /**
     * Tab modes held in mDetailButtonType; together with the matching list they decide how many
     * rows follow the first two.
     */
    private final int TYPE_DETAIL_PRODUCT = 1; //商品详情
    private final int TYPE_DETAIL_RECORD = 2; //参与记录
    /**
     * Starts on the product-detail tab, so before any setter runs the rows after index 1 come from
     * mProductDetailImageList.
     */
    private int mDetailButtonType = TYPE_DETAIL_PRODUCT;
    private ProductDetailEntity mDetailEntity;
    private ShopDetailEntity mShopDetailEntity;
    private List<LuckyDrawHistoryEntity> mLuckyUserList = new ArrayList<>(); //中奖纪录
    private List<ParticipateUserEntity> mParticipateRecordList = new ArrayList<>(); //参与记录
    private List<String> mProductSlideImageList = new ArrayList<>(); //商品图片
    private List<String> mProductDetailImageList = new ArrayList<>(); //图文详情

    private Context mContext;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mFreeBuyListener;
    /**
     * Winner total as reported by the caller, kept apart from mLuckyUserList because it decides
     * the header layout and may differ from the list size.
     */
    private int mLuckyUserCount = 0; //中奖记录数量

    public DrawProductDetailAdapter(Context context, View.OnClickListener listener) {
        this.mContext = context;
        this.mOnClickListener = listener;
        mScreenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * Splits the comma-separated photo and detail-image strings into lists, for example
     * "a.jpg,b.jpg" becomes two entries. A null entity or an empty string leaves the previous list
     * in place. Arrays.asList gives a fixed-size list backed by the split array, so these lists
     * must not be added to or removed from.
     */
    public void setDrawPrizeEntity(ProductDetailEntity entity) {
        this.mDetailEntity = entity;
        if (mDetailEntity != null && !TextUtils.isEmpty(entity.photos)) {
            String[] urlList = entity.photos.split(",");
            mProductSlideImageList = Arrays.asList(urlList);
        }
        if (mDetailEntity != null && !TextUtils.isEmpty(entity.contentPicture)) {
            String[] urlList = entity.contentPicture.split(",");
            mProductDetailImageList = Arrays.asList(urlList);
        }
        notifyDataSetChanged();
    }

    /**
     * Switches the tab shown below the buttons. The refresh matters because getItemCount and each
     * detail row depend on this mode.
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
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * have no effect here. A null or empty list clears the winners, which hides the winner block,
     * while count is stored as given.
     */
    public void setLuckyUserList(List<LuckyDrawHistoryEntity> userList, int count) {
        this.mLuckyUserList.clear();
        if (userList != null && userList.size() > 0) {
            mLuckyUserList.addAll(userList);
        }
        this.mLuckyUserCount = count;
        notifyDataSetChanged();
    }

    /**
     * Replaces the participant records in the same way: it clears the list, then copies in any
     * non-empty input. A null input leaves the list empty, so the record tab shows only the two
     * fixed rows.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> recordList) {
        this.mParticipateRecordList.clear();
        if (recordList != null && recordList.size() > 0) {
            mParticipateRecordList.addAll(recordList);
        }
        notifyDataSetChanged();
    }

    /**
     * The refresh rebinds the header so the new listener reaches the free-grab button. The
     * listener is attached only while the user can still join for free.
     */
    public void setFreeBuyListener(View.OnClickListener freeBuyListener) {
        this.mFreeBuyListener = freeBuyListener;
        notifyDataSetChanged();
    }

    /**
     * The store card in the header is filled only after this has been called with a non-null
     * entity.
     */
    public void setmShopDetailEntity(ShopDetailEntity mShopDetailEntity) {
        this.mShopDetailEntity = mShopDetailEntity;
        notifyDataSetChanged();
    }

    /**
     * Any view type other than product or button gets the detail-row holder, which holds both the
     * image layout and the participant layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_PRODUCT) {
            holder = new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_product_top, parent, false));
        } else if (viewType == TYPE_DETAIL_BUTTON) {
            holder = new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_button, parent, false));
        } else {
            holder = new ProductDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_content, parent, false));
        }
        return holder;
    }

    /**
     * The header row needs three binders because it carries product, winner and store data. The
     * button and detail rows each need one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_PRODUCT:
                initTopImage(holder, position);
                updateLuckyUserList(holder);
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

    /**
     * Two fixed rows plus the size of the list for the current tab. For example, the product tab
     * with 5 detail images gives 7 rows, and the record tab with 0 records gives 2.
     */
    @Override
    public int getItemCount() {
        int count = 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            if (mProductDetailImageList != null) {
                count += mProductDetailImageList.size();
            }
        } else {
            if (mParticipateRecordList != null) {
                count += mParticipateRecordList.size();
            }
        }
        return count;
    }

    /**
     * Position 0 is the header, position 1 is the tab bar, and every higher position is a detail
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_PRODUCT;
        if (position == 0) {
            viewType = TYPE_PRODUCT;
        } else if (position == 1) {
            viewType = TYPE_DETAIL_BUTTON;
        } else {
            viewType = TYPE_DETAIL;
        }
        return viewType;
    }

    /**
     * Holds the two tab buttons whose selected state shows the active tab.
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
     * Caches every view of the header row, so binding does not repeat the findViewById calls.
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
        private TextView tvPosition;
        private ProgressBar progressBar;
        private TextView tvTakePartIn;
        private TextView tvNeedMore;
        private RelativeLayout rlFreeBuy;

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
        }

    }

    /**
     * Fills the header only when a product entity is set; with none, the views keep whatever they
     * showed before. Free-grab state drives the button text, the background, the click listener
     * and the hint under it.
     */
    private void initTopImage(RecyclerView.ViewHolder holder, final int position) {
        final ProductHolder topImageHolder = (ProductHolder) holder;
        if (mDetailEntity != null) {
            if (mProductSlideImageList != null) {
                //写入商品轮播图
                ConvenientBannerHomePage mBanner = topImageHolder.mBanner;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                // The banner height is set to the screen width in pixels, so the images fill a box
                // as tall as the screen is wide.
                layoutParams.height = mScreenWidth;
                mBanner.setLayoutParams(layoutParams);
                mBanner.setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                    @Override
                    public ImageBannerHolder createHolder() {
                        return new ImageBannerHolder();
                    }
                }, mProductSlideImageList);

                // position is always 0 for the header row, so with 4 photos the counter starts at
                // "1/4".
                topImageHolder.tvPosition.setText(1 + position + "/" + mProductSlideImageList.size());
                //添加下面的一组小点
                mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
                // This turns off the overscroll glow on the inner ViewPager; the dot indicator is
                // hidden on the next lines because the text counter shows the position.
                mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBanner.setPointViewVisible(false);
                // Looping is turned on only with two or more images, so a single photo cannot be
                // swiped around.
                mBanner.setCanLoop(mProductSlideImageList.size() > 1);
                // Keeps the counter in step with swipes. The selected page index is zero-based,
                // hence the +1, so page 2 of 4 reads "3/4".
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        topImageHolder.tvPosition.setText((position + 1) + "/" + mProductSlideImageList.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            topImageHolder.mProductName.setText(mDetailEntity.promotionName);
            topImageHolder.mProductPrice.setText(mContext.getString(R.string.price_string, mDetailEntity.price));
            // The countdown area is always hidden on this page.
            topImageHolder.mTimerLayout.setVisibility(View.GONE);
            // The free-copy counts arrive as strings and are parsed with CountUtils. Progress is
            // copies taken: with 100 in total and 30 still usable, the bar gets max 100 and
            // progress 70.
            int free_copies_total = CountUtils.string2Integer(mDetailEntity.freeCopiesTotal);
            int free_copies_usageable = CountUtils.string2Integer(mDetailEntity.freeCopiesUsageable);
            topImageHolder.progressBar.setMax(free_copies_total);
            topImageHolder.progressBar.setProgress(free_copies_total - free_copies_usageable);
            // The button's enabled state follows enableFreeGrab alone; the text and listener set
            // below also check the join flags.
            topImageHolder.mFreeBuyBt.setEnabled(mDetailEntity.enableFreeGrab);

            //参与人数
            int partInInt = free_copies_total - free_copies_usageable;
            // The span covers the text from index 3 up to, but not including, the last character,
            // enlarging and coloring the part between a fixed prefix and suffix in the format. The
            // formatted string must be at least four characters long for this range to be valid.
            String partInText = String.format(mContext.getString(R.string.part_in), String.valueOf(partInInt));
            SpannableString partInSpanableString = new SpannableString(partInText);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 16));
            partInSpanableString.setSpan(absoluteSizeSpan, 3, partInText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan partInForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_default));
            partInSpanableString.setSpan(partInForegroundColorSpan, 3, partInText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topImageHolder.tvTakePartIn.setText(partInSpanableString);

            // The remaining-copies text uses the raw string from the entity, not the parsed
            // number. Its span starts at index 2 and again stops before the last character.
            String partNeedMoreText = String.format(mContext.getString(R.string.need_more), mDetailEntity.freeCopiesUsageable);
            SpannableString partNeedMoreSpanableString = new SpannableString(partNeedMoreText);
            AbsoluteSizeSpan partNeedMoreAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 16));
            partNeedMoreSpanableString.setSpan(partNeedMoreAbsoluteSizeSpan, 2, partNeedMoreText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan partNeedMoreForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_default));
            partNeedMoreSpanableString.setSpan(partNeedMoreForegroundColorSpan, 2, partNeedMoreText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topImageHolder.tvNeedMore.setText(partNeedMoreSpanableString);


            SpannableString spannableString = null;
            // Builds the remaining-chances hint with only the count in red. For a count of 3,
            // start is where "3" first appears in the formatted text and end is start plus 1. If
            // the check fails, spannableString stays null.
            if (!TextUtils.isEmpty(String.valueOf(mDetailEntity.freeFrequencyTotal))) {
                String free_chance_left_str = mContext.getString(R.string.free_chance_left, String.valueOf(mDetailEntity.freeFrequencyTotal));
                spannableString = new SpannableString(free_chance_left_str);
                int start = free_chance_left_str.indexOf(String.valueOf(mDetailEntity.freeFrequencyTotal));
                int end = start + String.valueOf(mDetailEntity.freeFrequencyTotal).length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red));
                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Three outcomes. When grabbing is enabled and the product allows a free join, a user
            // who can still join gets the active button with the listener. A user who already
            // joined gets the "already part in" text, a waiting hint and no listener. Any other
            // case gets the ended text, no listener and a hidden hint.
            if (mDetailEntity.enableFreeGrab && mDetailEntity.isFreeJoin) {
                topImageHolder.mFreeChanceLeft.setVisibility(View.VISIBLE);
                if (mDetailEntity.isUserFreeJoin) {
                    topImageHolder.mFreeBuyBt.setText(R.string.free_to_rob_string);
                    topImageHolder.rlFreeBuy.setBackground(mContext.getResources().getDrawable(R.drawable.icon_anniu));
                    topImageHolder.mFreeChanceLeft.setText(spannableString);
                    // Only this branch attaches a click listener to the button. The other branches
                    // set it to null, so a recycled view cannot keep a stale handler.
                    topImageHolder.mFreeBuyBt.setOnClickListener(mFreeBuyListener);
                } else {
                    topImageHolder.mFreeBuyBt.setText(R.string.already_part_in);
                    topImageHolder.mFreeChanceLeft.setText(R.string.wait_for_result);
                    topImageHolder.mFreeBuyBt.setOnClickListener(null);
                    topImageHolder.rlFreeBuy.setBackground(mContext.getResources().getDrawable(R.drawable.icon_anniu2));
                }
            } else {
                topImageHolder.mFreeBuyBt.setText(R.string.already_over_string);
                topImageHolder.mFreeChanceLeft.setText(spannableString);
                topImageHolder.mFreeChanceLeft.setVisibility(View.GONE);
                topImageHolder.rlFreeBuy.setBackground(mContext.getResources().getDrawable(R.drawable.icon_anniu2));
                topImageHolder.mFreeBuyBt.setOnClickListener(null);
            }

        }
    }

    /**
     * Hides the winner block when the list is empty. A count of 1 shows one row; a count of 2
     * shows two rows without the title; any other count shows the title and two rows. Any count
     * other than 1 reads index 1, so the list must then hold at least two entries.
     */
    private void updateLuckyUserList(RecyclerView.ViewHolder holder) {
        ProductHolder topImageHolder = (ProductHolder) holder;
        if (mLuckyUserList == null || mLuckyUserList.size() == 0) {
            topImageHolder.mLuckyLayout.setVisibility(View.GONE);
        } else {
            topImageHolder.mLuckyLayout.setVisibility(View.VISIBLE);
            if (mLuckyUserCount == 1) {
                topImageHolder.mLuckyLayoutTitle.setVisibility(View.GONE);
                topImageHolder.mLuckyUserOne.setVisibility(View.VISIBLE);
                topImageHolder.mLuckyUserTwo.setVisibility(View.GONE);
                initWinPrizeRecordView(topImageHolder.mLuckyUserOne, mLuckyUserList.get(0));
            } else if (mLuckyUserCount == 2) {
                topImageHolder.mLuckyLayoutTitle.setVisibility(View.GONE);
                topImageHolder.mLuckyUserOne.setVisibility(View.VISIBLE);
                topImageHolder.mLuckyUserTwo.setVisibility(View.VISIBLE);
                initWinPrizeRecordView(topImageHolder.mLuckyUserOne, mLuckyUserList.get(0));
                initWinPrizeRecordView(topImageHolder.mLuckyUserTwo, mLuckyUserList.get(1));
            } else {
                topImageHolder.mLuckyLayoutTitle.setVisibility(View.VISIBLE);
                topImageHolder.mLuckyUserOne.setVisibility(View.VISIBLE);
                topImageHolder.mLuckyUserTwo.setVisibility(View.VISIBLE);
                initWinPrizeRecordView(topImageHolder.mLuckyUserOne, mLuckyUserList.get(0));
                initWinPrizeRecordView(topImageHolder.mLuckyUserTwo, mLuckyUserList.get(1));
            }
            // The winner total shown comes from mLuckyUserCount, not from the list size.
            topImageHolder.mWinPrizePeopleNum.setText(mContext.getString(R.string.already_win_people_num, String.valueOf(mLuckyUserCount)));
        }
        // These listeners are attached even when the winner block is hidden; the shared listener
        // tells the views apart by their ids.
        topImageHolder.mLuckyUserOne.setOnClickListener(mOnClickListener);
        topImageHolder.mLuckyUserTwo.setOnClickListener(mOnClickListener);
        topImageHolder.mCheckMore.setOnClickListener(mOnClickListener);
    }

    /**
     * Fills the delivery mode and pickup address from the product entity, then the store card from
     * the shop entity. Either part is skipped while its entity is null.
     */
    private void updateShopInfo(RecyclerView.ViewHolder holder) {
        ProductHolder shopHolder = (ProductHolder) holder;
        if (mDetailEntity != null) {
            // The address block starts hidden on each bind. It is shown again only when offline
            // pickup is allowed, either alone or together with online delivery.
            shopHolder.mShopDetailView.setVisibility(View.GONE); //先隐藏
            if (mDetailEntity.freeEnableOnlineDeliver && mDetailEntity.freeEnableOfflineDeliver) { //支持线上和线下
                shopHolder.mDeliveryType.setText(mContext.getString(R.string.product_delivery_and_self_pickup_string));
                shopHolder.mShopDetailView.setVisibility(View.VISIBLE);
            } else if (mDetailEntity.freeEnableOnlineDeliver) { //支持线上配送
                shopHolder.mDeliveryType.setText(mContext.getString(R.string.product_delivery_string));
            } else if (mDetailEntity.freeEnableOfflineDeliver) { //支持线下自提
                shopHolder.mShopDetailView.setVisibility(View.GONE);
                shopHolder.mDeliveryType.setText(mContext.getString(R.string.product_self_pickup_string));
                shopHolder.mShopDetailView.setVisibility(View.VISIBLE);
            } else { //都不支持
                shopHolder.mDeliveryType.setText(mContext.getString(R.string.product_self_pickup_null_string));
            }

            shopHolder.mShopAddress.setText(mDetailEntity.prizeAddress);
            // The phone comes from the entity field rizePhone, formatted through the receive_phone
            // string.
            shopHolder.mShopPhone.setText(mContext.getString(R.string.receive_phone, mDetailEntity.rizePhone));
            shopHolder.mShopDetailView.setOnClickListener(mOnClickListener);
        }

        if (mShopDetailEntity != null) {
            if (mShopDetailEntity.isEnterprise) {
                shopHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_shop, 0);
            } else {
                shopHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            shopHolder.mStoreDesc.setText(mShopDetailEntity.slogan);

            // Follower counts of 10,000 or more are shown in units of 万 and truncated, not
            // rounded: 25,000 becomes 2.5, then (int) gives "2万".
            if (mShopDetailEntity.storeFollowPerson >= 10 * 1000) {
                float v = mShopDetailEntity.storeFollowPerson / (10.0f * 1000);
                shopHolder.mStoreFocusNum.setText((int) v + "万");
            } else {
                // A negative follower count is written back into the entity as 0, so the caller's
                // shop object changes too.
                if (mShopDetailEntity.storeFollowPerson < 0) {
                    mShopDetailEntity.storeFollowPerson = 0;
                }
                shopHolder.mStoreFocusNum.setText(String.valueOf(mShopDetailEntity.storeFollowPerson));
            }
            shopHolder.mStorePromotionNum.setText(String.valueOf(mShopDetailEntity.storeActiveNumber));
            shopHolder.mStoreProductsNum.setText(String.valueOf(mShopDetailEntity.storeProductNumber));
            // The follow button is selected while the store is not followed. The text below shows
            // the opposite label.
            shopHolder.mStoreFocusBt.setSelected(!mShopDetailEntity.isFollow);
            shopHolder.mStoreFocusBt.setOnClickListener(mOnClickListener);
            shopHolder.mStoreEnterBt.setOnClickListener(mOnClickListener);

            // Loads the store icon with a default drawable from the library; the name text is set
            // after its trailing icon was chosen above.
            GlideUtils.glideLoadImage(mContext, mShopDetailEntity.storeIcon, shopHolder.mStoreImage, R.drawable.store_default);
            shopHolder.mStoreName.setText(mShopDetailEntity.storeName);
            if (mShopDetailEntity.isFollow) {
                shopHolder.mStoreFocusText.setText(R.string.focused_store);
            } else {
                shopHolder.mStoreFocusText.setText(R.string.focus_store);
            }
        }
    }

    /**
     * Binds one winner row inside the header. The views are looked up on every call because both
     * rows reuse the same child ids. A null entity leaves the row's earlier content in place.
     */
    private void initWinPrizeRecordView(View luckyUserLayout, LuckyDrawHistoryEntity entity) {
        if (entity != null) {
            CircleImageView luckyUserHeaderImage = (CircleImageView) luckyUserLayout.findViewById(R.id.participate_user_header);
            TextView luckyUserNameText = (TextView) luckyUserLayout.findViewById(R.id.participate_user_name);
            TextView luckyCheckDetailText = (TextView) luckyUserLayout.findViewById(R.id.participate_check_detail);
            TextView luckyUserTimeText = (TextView) luckyUserLayout.findViewById(R.id.participate_participate_time);
            TextView luckyUserNumberText = (TextView) luckyUserLayout.findViewById(R.id.lucky_number);

            GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, luckyUserHeaderImage);
            luckyUserNameText.setText(entity.userName);
            luckyUserTimeText.setText(mContext.getString(R.string.lucky_time, entity.luckyDate));
            luckyUserNumberText.setText(mContext.getString(R.string.lucky_number, entity.luckyNumber));
            // The entity is stored as the tag so the shared click listener can tell which winner's
            // details were requested.
            luckyCheckDetailText.setTag(entity);
            luckyCheckDetailText.setOnClickListener(mOnClickListener);
        }
    }


    /**
     * The selected state marks the active tab. The buttons only report clicks to the shared
     * listener, so changing tabs depends on that listener calling setDetailButtonType.
     */
    private void initButton(RecyclerView.ViewHolder holder, int position) {
        ProductDetailButtonHolder buttonHolder = (ProductDetailButtonHolder) holder;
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

    /**
     * Detail rows start at adapter position 2, so position 2 maps to list index 0. Each bind shows
     * one of the two layouts in the holder and hides the other. The index check skips binding when
     * the row has no matching entry.
     */
    private void initDetailContent(RecyclerView.ViewHolder holder, int position) {
        ProductDetailHolder detailHolder = (ProductDetailHolder) holder;
        int detailPosition = position - 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            detailHolder.mDetailImageLayout.setVisibility(View.VISIBLE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.GONE);
            if ((mProductDetailImageList != null) && (detailPosition < mProductDetailImageList.size())) {
                String imageUrl = mProductDetailImageList.get(detailPosition);
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Adds an image-resize query parameter sized to the screen width, joined with
                    // & if the URL already has a query and with ? otherwise. With a width of 1080,
                    // "a.jpg" becomes "a.jpg?x-oss-process=image/resize,limit_0,w_1080".
                    if (imageUrl.contains("?")) {
                        imageUrl += "&x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    } else {
                        imageUrl += "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    }
                    GlideUtils.glideLoadImage(mContext, imageUrl, detailHolder.mProductImage);
                }
            }
        } else {
            detailHolder.mDetailImageLayout.setVisibility(View.GONE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.VISIBLE);
            // In record mode the same row shows one participant's avatar, name and time. A null
            // entry leaves the row's previous content in place.
            if ((mParticipateRecordList != null) && (detailPosition < mParticipateRecordList.size())) {
                ParticipateUserEntity entity = mParticipateRecordList.get(detailPosition);
                if (entity != null) {
                    GlideUtils.glideLoadUserPhoto(mContext, entity.avatarUrl, detailHolder.mParticipateUserPhoto);
                    detailHolder.mParticipateUserName.setText(entity.userName);
                    detailHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, entity.luckyDate));
                }
            }
        }
    }

    /**
     * One layout serves both tabs. It holds the image view and the participant view, and
     * initDetailContent toggles their visibility on every bind, so a recycled row never shows
     * both.
     */
    private class ProductDetailHolder extends RecyclerView.ViewHolder {

        private final View mDetailImageLayout;
        private final ImageView mProductImage;
        private final View mDetailParticipateLayout;
        private final CircleImageView mParticipateUserPhoto;
        private final TextView mParticipateUserName;
        private final TextView mParticipateTime;

        public ProductDetailHolder(View itemView) {
            super(itemView);
            mDetailImageLayout = itemView.findViewById(R.id.product_detail_image_view);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
            mDetailParticipateLayout = itemView.findViewById(R.id.product_detail_participate_view);
            mParticipateUserPhoto = (CircleImageView) itemView.findViewById(R.id.record_user_header);
            mParticipateUserName = (TextView) itemView.findViewById(R.id.record_user_name);
            mParticipateTime = (TextView) itemView.findViewById(R.id.record_participate_time);
        }
    }
}
