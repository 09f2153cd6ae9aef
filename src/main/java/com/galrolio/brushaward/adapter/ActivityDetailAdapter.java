/*
 * Builds a product promotion detail list for a RecyclerView from a fixed header row, a two-tab
 * switch row and a variable tail. Callers push data through the setters (product entity, shop
 * entity, participant list, active tab); each setter stores the value and refreshes the whole
 * list, and rows are then bound on demand from that shared state. Row 0 shows the photo banner,
 * progress and shop card, and row 1 the two tab buttons. Each row from 2 onward shows either one
 * detail image or one participant record, depending on the active tab. Clickable views report to
 * the single listener passed in at construction.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CustomProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types by position: row 0 is TYPE_PRODUCT, row 1 TYPE_DETAIL_BUTTON, and every later row
     * TYPE_DETAIL (see getItemViewType).
     */
    private final int TYPE_PRODUCT = 1, TYPE_DETAIL_BUTTON = 2, TYPE_DETAIL = 3;

    /**
     * Tab modes stored in mDetailButtonType; they reuse the numbers 1 and 2 but are never returned
     * as view types, so they are only compared against that field.
     */
    private final int TYPE_DETAIL_PRODUCT = 1,
            TYPE_DETAIL_RECORD = 2;

    /**
     * Active tab; it decides both how many tail rows getItemCount reports and which list
     * initDetailContent reads. Starts on the product-detail tab.
     */
    private int mDetailButtonType = TYPE_DETAIL_PRODUCT;

    private Context mContext;

    private View.OnClickListener mOnClickListener;

    /**
     * Screen width in pixels, read once at construction; used as the banner height, as the base of
     * the progress bar width and as the width requested for detail images.
     */
    private int mScreenWidth;

    /**
     * Banner photo URLs split from the product's comma-separated photos field; stays empty until
     * setDetailEntity receives a non-empty value.
     */
    private List<String> mProductSlideImageList = new ArrayList<>();

    private ProductDetailEntity mDetailEntity;

    private ShopDetailEntity mShopDetailEntity;

    /**
     * Detail image URLs, one tail row each while the product tab is active.
     */
    private List<String> mProductDetailImageList = new ArrayList<>();

    /**
     * The adapter's own copy of the participant records, one tail row each while the record tab is
     * active; setParticipateRecordList refills it in place rather than replacing it.
     */
    private List<ParticipateUserEntity> mParticipateRecordList = new ArrayList<>();

    public ActivityDetailAdapter(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        mScreenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * Splits photos and contentPicture on commas into the banner and detail lists; a null entity
     * or an empty field leaves the matching list as it was. Java's split drops trailing empty
     * pieces, so "a,b," yields two URLs, while the empty middle piece of "a,,b" stays in the list;
     * detail rows skip empty URLs when binding.
     */
    public void setDetailEntity(ProductDetailEntity detailEntity) {
        this.mDetailEntity = detailEntity;
        if (mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.photos)) {
            String[] urlList = mDetailEntity.photos.split(",");
            // Arrays.asList returns a fixed-size list backed by the array, so these lists must not
            // be added to or removed from later.
            mProductSlideImageList = Arrays.asList(urlList);
        }
        if (mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.contentPicture)) {
            String[] urlList = mDetailEntity.contentPicture.split(",");
            mProductDetailImageList = Arrays.asList(urlList);
        }
        notifyDataSetChanged();
    }

    /**
     * Shop data completes the shop card; without it updateShopInfo hides the card even when the
     * product entity is set.
     */
    public void setmShopDetailEntity(ShopDetailEntity mShopDetailEntity) {
        this.mShopDetailEntity = mShopDetailEntity;
        notifyDataSetChanged();
    }

    /**
     * Copies the records into the adapter's own list, so later changes to the caller's list don't
     * reach the rows; null or empty input leaves the tail empty.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> participateRecordList) {
        this.mParticipateRecordList.clear();
        if (participateRecordList != null && participateRecordList.size() > 0) {
            this.mParticipateRecordList.addAll(participateRecordList);
        }
        notifyDataSetChanged();
    }

    /**
     * true selects the product-detail tab and false the participation-record tab; the refresh
     * rebuilds the tail rows from the newly active list.
     */
    public void setDetailButtonType(boolean isProductDetail) {
        if (isProductDetail) {
            this.mDetailButtonType = TYPE_DETAIL_PRODUCT;
        } else {
            this.mDetailButtonType = TYPE_DETAIL_RECORD;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_PRODUCT) {
            viewHolder = new PromotionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_detail_top, parent, false));
        } else if (viewType == TYPE_DETAIL_BUTTON) {
            viewHolder = new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_button, parent, false));
        } else {
            viewHolder = new ProductDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_content, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 needs two binders because its single layout holds both the banner block and the
        // shop card.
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
        // Two fixed rows (header and tab switch) plus one row per entry of the active list. For
        // example, 3 detail images on the product tab give 5 rows, and switching to a tab with 0
        // records gives 2.
        int contentSize = 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            if (mProductDetailImageList != null) {
                contentSize += mProductDetailImageList.size();
            }
        } else {
            if (mParticipateRecordList != null) {
                contentSize += mParticipateRecordList.size();
            }
        }
        return contentSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_PRODUCT;
        } else if (position == 1) {
            return TYPE_DETAIL_BUTTON;
        } else {
            return TYPE_DETAIL;
        }
    }

    /**
     * Binds the header row: banner pages, page counter, product name, progress, remaining count
     * and deadline. Only called for position 0.
     */
    private void initTopImage(RecyclerView.ViewHolder holder, final int position) {
        final PromotionHolder topImageHolder = (PromotionHolder) holder;
        final ConvenientBannerHomePage mBanner = topImageHolder.mBanner;
        mBanner.setVisibility(View.VISIBLE);
        if (mProductSlideImageList != null) {
            // Forces the banner height to the screen width in pixels; the cast requires the
            // banner's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
            linearParams.height = mScreenWidth;// 控件的强制高
            mBanner.setLayoutParams(linearParams);

            // The banner gets a fresh page set and listener on every bind of row 0, so each data
            // refresh rebuilds it from the current photo list.
            mBanner.setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                @Override
                public ImageBannerHolder createHolder() {
                    return new ImageBannerHolder();
                }
            }, mProductSlideImageList);
            mBanner.setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_selected});
            mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Looping is enabled only with more than one photo; the dot indicator is hidden in
            // both cases, and the text counter shows the position instead.
            if (mProductSlideImageList.size() > 1) {
                mBanner.setPointViewVisible(false);
                mBanner.setCanLoop(true);
            } else {
                mBanner.setPointViewVisible(false);
                mBanner.setCanLoop(false);
            }
            // position is always 0 here, so the counter starts at "1/N", e.g. "1/3" for three
            // photos.
            topImageHolder.tvPosition.setText((position + 1) + "/" + mProductSlideImageList.size());
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // The page index is 0-based, so selecting the third of three photos shows
                    // "3/3".
                    topImageHolder.tvPosition.setText((position + 1) + "/" + mProductSlideImageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {


                }
            });
        }

        if (mDetailEntity != null) {
            topImageHolder.mProductName.setText(mDetailEntity.promotionName);
            int progressBarWidth = mScreenWidth - DensityUtils.dp2px(mContext, 32);
            topImageHolder.mProgressBar.setWidth(progressBarWidth);
            // The progress is the used share: total minus still-available copies. For example,
            // total 100 with 30 available shows 70 of 100. The values are parsed from strings
            // here leniently, so a null or non-numeric value counts as 0.
            topImageHolder.mProgressBar.setProgress((int) CountUtils.sub(CountUtils.string2Float(mDetailEntity.offlineCopiesTotal), CountUtils.string2Float(mDetailEntity.offlineCopiesUsageable)), CountUtils.string2Integer(mDetailEntity.offlineCopiesTotal));
            // Remaining count and end time are inserted into formatted string resources; the end
            // time is shown exactly as received, without parsing.
            topImageHolder.mSurplusNumberDetail.setText(mContext.getString(R.string.surplus_person_time_string, CountUtils.getStringToInt(mDetailEntity.offlineCopiesUsageable)));
            topImageHolder.mPromotionDeadline.setText(mContext.getString(R.string.promotion_deadline_string, mDetailEntity.offlineEndTime));
            // The shop card's click goes to the shared listener, while updateShopInfo decides
            // whether the card is visible at all.
            topImageHolder.mShopDetailView.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Shop card visibility: hidden without a product entity. Once that entity exists the
     * product-side texts are filled, but the card shows only when shop data has also arrived.
     */
    private void updateShopInfo(RecyclerView.ViewHolder holder) {
        final PromotionHolder shopHolder = (PromotionHolder) holder;
        if (mDetailEntity == null) {
            shopHolder.mShopDetailView.setVisibility(View.GONE);
        } else {
            shopHolder.mShopDetailView.setVisibility(View.VISIBLE);
            shopHolder.mStoreName.setText(mDetailEntity.storeName);
            shopHolder.mShopAddress.setText(mDetailEntity.prizeAddress);
            shopHolder.mShopPhone.setText(mContext.getString(R.string.receive_phone, mDetailEntity.rizePhone));
            shopHolder.mBusinesHours.setText(mContext.getString(R.string.business_hours_string, mDetailEntity.businessHours));
            if (mShopDetailEntity == null) {
                shopHolder.mShopDetailView.setVisibility(View.GONE);
            } else {

                GlideUtils.glideLoadImage(mContext, mShopDetailEntity.storeIcon, shopHolder.mStoreImage, R.drawable.store_default);
                // Enterprise shops get a badge to the right of the name; the else branch clears
                // any badge left from an earlier bind of this holder.
                if (mShopDetailEntity.isEnterprise) {
                    shopHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_shop, 0);
                } else {
                    shopHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                shopHolder.mShopDetailView.setVisibility(View.VISIBLE);

                shopHolder.mStoreDesc.setText(mShopDetailEntity.slogan);

                // Counts from 10000 up are shown in units of 万 and truncated: 25000 becomes 2.5
                // and is shown as "2万".
                if (mShopDetailEntity.storeFollowPerson >= 10000) {
                    float count = (float) mShopDetailEntity.storeFollowPerson / 10000;
                    shopHolder.mStoreFocusNum.setText((int) count + "万");
                } else {
                    // Negative counts are clamped to 0, and the clamped value is written back into
                    // the shop entity.
                    if (mShopDetailEntity.storeFollowPerson < 0) {
                        mShopDetailEntity.storeFollowPerson = 0;
                    }
                    shopHolder.mStoreFocusNum.setText(String.valueOf(mShopDetailEntity.storeFollowPerson));
                }
                shopHolder.mStorePromotionNum.setText(String.valueOf(mShopDetailEntity.storeActiveNumber));
                shopHolder.mStoreProductsNum.setText(String.valueOf(mShopDetailEntity.storeProductNumber));
                shopHolder.mStoreFocusBt.setOnClickListener(mOnClickListener);
                shopHolder.mStoreEnterBt.setOnClickListener(mOnClickListener);
                // The selected state is the inverse of isFollow, so the button looks selected
                // while the shop is not yet followed; the label switches between the focus and
                // focused strings to match.
                shopHolder.mStoreFocusBt.setSelected(!mShopDetailEntity.isFollow);
                if (mShopDetailEntity.isFollow) {
                    shopHolder.mStoreFocusText.setText(R.string.focused_store);
                } else {
                    shopHolder.mStoreFocusText.setText(R.string.focus_store);
                }
            }
        }
    }

    /**
     * Marks exactly one tab as selected to match mDetailButtonType; both tabs report to the shared
     * listener, which receives whichever tab view was clicked.
     */
    private void initButton(RecyclerView.ViewHolder holder, int position) {
        ProductDetailButtonHolder buttonHolder = (ProductDetailButtonHolder) holder;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            // 激活按钮
            buttonHolder.mProductDetailBt.setSelected(true);
            buttonHolder.mParticipateRecordBt.setSelected(false);
        } else {
            //激活按钮
            buttonHolder.mProductDetailBt.setSelected(false);
            buttonHolder.mParticipateRecordBt.setSelected(true);
        }
        buttonHolder.mProductDetailBt.setOnClickListener(mOnClickListener);
        buttonHolder.mParticipateRecordBt.setOnClickListener(mOnClickListener);
    }

    private void initDetailContent(RecyclerView.ViewHolder holder, int position) {
        ProductDetailHolder detailHolder = (ProductDetailHolder) holder;
        // Tail rows start after the two fixed rows, so position 2 maps to index 0.
        int index = position - 2;
        if (mDetailButtonType == TYPE_DETAIL_PRODUCT) {
            // Both layouts live in one item view; each bind shows one and hides the other, so a
            // recycled row never keeps the other tab's layout.
            detailHolder.mDetailImageLayout.setVisibility(View.VISIBLE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.GONE);
            // The bounds check guards against a position past the end of the active list; in that
            // case the row's content is left unchanged.
            if (mProductDetailImageList != null && index < mProductDetailImageList.size()) {
                String url = mProductDetailImageList.get(index);
                if (!TextUtils.isEmpty(url)) {

                    String imageUrl;
                    // Appends a resize-to-screen-width parameter, joining with & when the URL
                    // already has a query and with ? otherwise; e.g. "a.jpg" at 1080 px becomes
                    // "a.jpg?x-oss-process=image/resize,limit_0,w_1080".
                    if (url.contains("?")) {
                        imageUrl = url + "&x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    } else {
                        imageUrl = url + "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                    }
                    L.e("  imageUrl   " + imageUrl);
                    GlideUtils.glideLoadImage(mContext, imageUrl, detailHolder.mProductImage);
                }
            }
        } else {
            detailHolder.mDetailImageLayout.setVisibility(View.GONE);
            detailHolder.mDetailParticipateLayout.setVisibility(View.VISIBLE);
            // Null entries in the record list are skipped, leaving the row's views as they were.
            if (mParticipateRecordList != null && index < mParticipateRecordList.size()) {
                ParticipateUserEntity participateUserEntity = mParticipateRecordList.get(index);
                if (participateUserEntity != null) {
                    GlideUtils.glideLoadUserPhoto(mContext, participateUserEntity.avatarUrl, detailHolder.mParticipateUserPhoto);
                    detailHolder.mParticipateUserName.setText(participateUserEntity.userName);
                    detailHolder.mParticipateTime.setText(mContext.getString(R.string.participate_time, participateUserEntity.luckyDate));
                }
            }
        }
    }

    /**
     * Holds the two tab views of row 1.
     */
    private class ProductDetailButtonHolder extends RecyclerView.ViewHolder {
        private final TextView mProductDetailBt, mParticipateRecordBt;

        public ProductDetailButtonHolder(View itemView) {
            super(itemView);
            mProductDetailBt = (TextView) itemView.findViewById(R.id.product_detail_bt);
            mParticipateRecordBt = (TextView) itemView.findViewById(R.id.participate_record_bt);
        }
    }

    /**
     * Caches the views of both tail-row variants (detail image and participant record), so either
     * one can be shown without inflating again.
     */
    private class ProductDetailHolder extends RecyclerView.ViewHolder {

        private final ImageView mProductImage;

        private final View mDetailImageLayout;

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

    /**
     * Looks up all header and shop-card views once per inflation, so binding avoids repeated
     * findViewById calls.
     */
    private class PromotionHolder extends RecyclerView.ViewHolder {

        private final ConvenientBannerHomePage mBanner;

        private final TextView mProductName;

        private final CustomProgressBar mProgressBar;

        private final TextView mShopAddress;

        private final TextView mShopPhone;

        private final TextView mBusinesHours;

        private final TextView mPromotionDeadline;

        private final View mShopDetailView;

        private final ImageView mStoreImage;

        private final TextView mStoreName;

        private final TextView mStoreDesc;

        private final TextView mStoreFocusNum;

        private final TextView mStorePromotionNum;

        private final TextView mStoreProductsNum;

        private final View mStoreFocusBt;

        private final TextView mStoreFocusText;

        private final View mStoreEnterBt;
        private final TextView mSurplusNumberDetail;
        /**
         * Page counter text, updated by the banner's page-change listener.
         */
        private TextView tvPosition;

        public PromotionHolder(View itemView) {
            super(itemView);
            mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mProgressBar = (CustomProgressBar) itemView.findViewById(R.id.progress_view);
            mShopAddress = (TextView) itemView.findViewById(R.id.shop_address_detail);

            mShopPhone = (TextView) itemView.findViewById(R.id.shop_phone);
            mBusinesHours = (TextView) itemView.findViewById(R.id.business_hours);
            mPromotionDeadline = (TextView) itemView.findViewById(R.id.time_limit);

            mShopDetailView = itemView.findViewById(R.id.shop_address_layout);

            mStoreImage = (ImageView) itemView.findViewById(R.id.store_image);
            mStoreName = (TextView) itemView.findViewById(R.id.store_name);
            mStoreDesc = (TextView) itemView.findViewById(R.id.store_desc);

            mStoreFocusNum = (TextView) itemView.findViewById(R.id.store_focus_number);
            mStorePromotionNum = (TextView) itemView.findViewById(R.id.store_promotion_number);
            mStoreProductsNum = (TextView) itemView.findViewById(R.id.store_product_number);

            mStoreFocusBt = itemView.findViewById(R.id.store_focus_bt);
            mStoreFocusText = (TextView) itemView.findViewById(R.id.store_focus_text);
            mStoreEnterBt = itemView.findViewById(R.id.store_enter_bt);
            mSurplusNumberDetail = (TextView) itemView.findViewById(R.id.surplus_number_detail);
            tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);
        }
    }
}
