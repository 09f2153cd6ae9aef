/*
 * Renders a lottery detail page as a RecyclerView. Row 0 is a top section with a photo banner, ad
 * views, a join button, counters, award rows and shop info. Row 1 is a pair of tab buttons, and
 * rows from 2 onward are either detail photos or participation records, chosen by
 * detailButtonType. Setters replace the backing data and notify the adapter, and
 * setDetailButtonType switches tabs, which changes the row count. Every clickable view shares the
 * single listener given to the constructor, which tells views apart by the view clicked and, for
 * opened awards, by its tag.
 */
package com.galrolio.brushaward.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.viewholder.DetailButtonViewHolder;
import com.galrolio.brushaward.viewholder.DetailContentViewHolder;
import com.galrolio.brushaward.viewholder.LotteryTopViewHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The parent supplies advActivity, advFragment and the ADV_IMAGE and ADV_SELF values used when
 * binding the top row.
 */
public class CommandLotteryDetailAdapter extends AdvBannerImageSelfTarget {

    private Context context;
    private final View.OnClickListener clickListener;
    /**
     * Row 0 always has typeTop, row 1 typeButton and all later rows typeContent, as set by
     * getItemViewType.
     */
    private final int typeTop = 0x001;
    private final int typeButton = 0x002;
    private final int typeContent = 0x003;
    private CommandLotteryDetailEntity detailEntity;

    private final int detailTypeDetail = 1;
    private final int detailTypeParticipate = 2;

    /**
     * Selects which tab the content rows show; it starts on the detail-photo tab.
     */
    private int detailButtonType = detailTypeDetail;
    /**
     * Read once at construction and used both as the banner height and as the width requested for
     * detail images.
     */
    private final int screenWidth;
    private ShopDetailEntity shopDetailEntity;
    /**
     * Keeps the join button from the most recent bind of the top row.
     */
    private TextView lotteryStatusButton;
    private boolean needRefresh = true;
    /**
     * Cleared and refilled in place by setParticipateRecordList instead of being replaced.
     */
    private List<ParticipateUserEntity> participateRecords = new ArrayList<>();
    private List<String> bannerPhotos = new ArrayList<>();
    /**
     * Holds the same photo URLs as bannerPhotos, one content row per URL on the detail tab.
     */
    private List<String> detailPhotos = new ArrayList<>();
    private List<AwardEntity> awardEntities = new ArrayList<>();

    public CommandLotteryDetailAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        screenWidth = DensityUtils.getScreenWidth(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeTop) {
            return new LotteryTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command_lottery_detail_top, parent, false));
        } else if (viewType == typeButton) {
            return new DetailButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_button, parent, false));
        } else {
            return new DetailContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only the top row also binds shop info, because the shop views live in that layout.
        switch (getItemViewType(position)) {
            case typeButton:
                bindButtonView(holder, position);
                break;
            case typeContent:
                bindContentView(holder, position);
                break;
            case typeTop:
                bindTopView(holder, position);
                bindShopInfo(holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The 2 covers the top and tab rows; for example 5 detail photos give 7 rows on the detail
        // tab, and 3 records give 5 rows on the participation tab.
        int num = 2;
        if (detailButtonType == detailTypeDetail) {
            if (detailPhotos != null) {
                num += detailPhotos.size();
            }
        } else {
            if (participateRecords != null) {
                num += participateRecords.size();
            }
        }
        return num;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeTop;
        } else if (position == 1) {
            return typeButton;
        }
        return typeContent;
    }

    /**
     * The photos string is split on commas, so "a,b" gives two entries in each list. If the entity
     * is null or photos is empty, the previous lists are kept instead of being cleared.
     */
    public void setmDetailEntity(CommandLotteryDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        if (detailEntity != null) {
            if (!TextUtils.isEmpty(detailEntity.photos)) {
                bannerPhotos = Arrays.asList(this.detailEntity.photos.split(","));
            }
        }
        if (detailEntity != null) {
            if (!TextUtils.isEmpty(detailEntity.photos)) {
                detailPhotos = Arrays.asList(this.detailEntity.photos.split(","));
            }
        }
        needRefresh = true;
        notifyDataSetChanged();
    }

    /**
     * Stored by reference without a null check; bindTopView calls size() on it whenever a detail
     * entity is set, so a non-null list is required.
     */
    public void setAwardEntityList(List<AwardEntity> list) {
        awardEntities = list;
        needRefresh = true;
        notifyDataSetChanged();
    }

    /**
     * True selects the detail-photo tab and false the participation tab; a full refresh is needed
     * because the row count changes with the tab.
     */
    public void setDetailButtonType(boolean buttonType) {
        if (buttonType) {
            detailButtonType = detailTypeDetail;
        } else {
            detailButtonType = detailTypeParticipate;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list; a null or empty argument leaves the list
     * empty.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> list) {
        participateRecords.clear();
        if (list != null && list.size() > 0) {
            participateRecords.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only row 0 is refreshed because the shop views appear only there.
     */
    public void setmShopDetailEntity(ShopDetailEntity shopDetailEntity) {
        this.shopDetailEntity = shopDetailEntity;
        notifyItemChanged(0);
    }

    private void bindTopView(RecyclerView.ViewHolder holder, final int headPosition) {
        final LotteryTopViewHolder topHolder = (LotteryTopViewHolder) holder;

        // The ad views are refreshed with the parent's data on every top-row bind, even when no
        // detail entity is set yet.
        topHolder.mImgCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_IMAGE);
        topHolder.mSelfCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_SELF);

        if (detailEntity != null) {
            if (bannerPhotos != null) {
                ConvenientBannerHomePage mBanner = topHolder.mBanner;
                //动态计算商品详情banner的高度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                // Sets the banner height equal to the cached screen width.
                params.height = screenWidth;
                mBanner.setLayoutParams(params);
                mBanner.setPages(new HolderCreator<ImageBannerHolder>() {
                    @Override
                    public ImageBannerHolder createHolder() {
                        return new ImageBannerHolder();
                    }
                }, bannerPhotos);

                // The top row is always at position 0, so this first shows "1/N".
                topHolder.tvPosition.setText((1 + headPosition) + "/" + bannerPhotos.size());

                mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
                //移除滑动到最后一张或第一张时发光效果
                mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);

                mBanner.setPointViewVisible(false);    //设置指示器是否可见
                mBanner.setCanLoop(bannerPhotos.size() > 1);

                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page index is zero-based; with 3 photos the third page shows "3/3".
                        topHolder.tvPosition.setText((1 + position) + "/" + bannerPhotos.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // With a single photo the indicator is hidden and looping is off, so the banner
                // does not scroll past its only page.
                if (bannerPhotos.size() > 1) {
                    mBanner.setPointViewVisible(true);
                    mBanner.setCanLoop(true);
                } else {
                    mBanner.setPointViewVisible(false);
                    mBanner.setCanLoop(false);
                }
            }
            lotteryStatusButton = topHolder.mBtLotteryStatus;
            // Only the in-progress status allows joining, and even then the button is enabled only
            // when joinStatus is true; an empty or any other status shows a disabled ended button.
            if (!TextUtils.isEmpty(detailEntity.commandStatus) && TextUtils.equals("STATUS_PROMO_PERIOD_IN_PROGRESSING", detailEntity.commandStatus)) {
                lotteryStatusButton.setEnabled(detailEntity.joinStatus);
                lotteryStatusButton.setText("我要参与");
            } else {
                lotteryStatusButton.setEnabled(false);
                lotteryStatusButton.setText("活动结束");
            }
            if (clickListener != null) {
                topHolder.mBtLotteryStatus.setOnClickListener(clickListener);
            }
            //还剩{}次抽奖机会
            topHolder.mTxSurplusTimes.setText("还剩" + detailEntity.freeFrequencyTotal + "次抽奖机会");
            Spannable spannableSurplus = new SpannableString(topHolder.mTxSurplusTimes.getText());
            // Colors the text between "剩" and "机"; for freeFrequencyTotal 12 the text is
            // "还剩12次抽奖机会", start is 2 and end is 7, so "12次抽奖" turns red.
            int startIndex = topHolder.mTxSurplusTimes.getText().toString().indexOf("剩") + 1;
            int endIndex = topHolder.mTxSurplusTimes.getText().toString().indexOf("机");
            spannableSurplus.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_red)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            topHolder.mTxSurplusTimes.setText(spannableSurplus);

            topHolder.mTxActivityTime.setText("活动时间：" + detailEntity.startTime + "-" + detailEntity.endTime);

            topHolder.mProductName.setText(detailEntity.promotionName);
            //已参与{}人
            topHolder.mTxParticipateNum.setText("已参与" + detailEntity.timablePartNumber + "人");
            Spannable spannableParticipate = new SpannableString(topHolder.mTxParticipateNum.getText());
            // For timablePartNumber 5 the text is "已参与5人", start is 3 and end is 4, so only the
            // "5" turns red.
            int startParticipate = topHolder.mTxParticipateNum.getText().toString().indexOf("与") + 1;
            int endParticipate = topHolder.mTxParticipateNum.getText().toString().indexOf("人");
            spannableParticipate.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_red)), startParticipate, endParticipate, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            topHolder.mTxParticipateNum.setText(spannableParticipate);
            // Award rows are removed before being rebuilt so a rebind does not duplicate them;
            // when the list is empty, views from an earlier bind stay in place.
            if (awardEntities.size() > 0) {
                topHolder.mLlAwards.removeAllViews();
                for (int i = 0; i < awardEntities.size(); i++) {
                    final AwardEntity entity = awardEntities.get(i);
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_lottery_awards, null);
                    ((TextView) view.findViewById(R.id.tx_awards)).setText(entity.awardLevelTypeCode);
                    ((TextView) view.findViewById(R.id.tx_num)).setText(entity.stock);
                    ((TextView) view.findViewById(R.id.tx_awards_name)).setText(entity.productName);
                    TextView textView = (TextView) view.findViewById(R.id.tx_awards_status);
                    textView.setVisibility(View.VISIBLE);

                    // Only opened awards get underlined red text, a tag holding the AwardEntity
                    // and the shared click listener; every other status shows "待开奖" and is not
                    // clickable.
                    if (!TextUtils.isEmpty(entity.status) && TextUtils.equals(entity.status, "LOTTERY_OPEND")) {
                        textView.setText("已开奖");
                        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                        textView.setTextColor(context.getResources().getColor(R.color.text_color_red));
                        textView.setTag(entity);
                        textView.setOnClickListener(clickListener);
                    } else {
                        textView.setText("待开奖");
                    }
                    topHolder.mLlAwards.addView(view);

                }
            }
        }
    }

    private void bindShopInfo(RecyclerView.ViewHolder holder) {
        LotteryTopViewHolder topViewHolder = (LotteryTopViewHolder) holder;
        if (shopDetailEntity != null) {
            // Enterprise stores get an icon to the right of the store name; others have all
            // compound drawables cleared.
            if (shopDetailEntity.isEnterprise) {
                topViewHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_kj_shop, 0);
            } else {
                topViewHolder.mStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            topViewHolder.mStoreDesc.setText(shopDetailEntity.slogan);
            // Counts of 10000 or more are shown in units of 万, truncated: 25800 becomes 2.58 and
            // then "2万". A negative count is clamped to 0 and written back into the entity.
            if (shopDetailEntity.storeFollowPerson >= 10000) {
                float f = (float) shopDetailEntity.storeFollowPerson / 10000;
                topViewHolder.mStoreFocusNum.setText((int) f + "万");
            } else {
                if (shopDetailEntity.storeFollowPerson < 0) {
                    shopDetailEntity.storeFollowPerson = 0;
                }
                topViewHolder.mStoreFocusNum.setText(String.valueOf(shopDetailEntity.storeFollowPerson));
            }
            topViewHolder.mStorePromotionNum.setText(String.valueOf(shopDetailEntity.storeActiveNumber));
            topViewHolder.mStoreProductsNum.setText(String.valueOf(shopDetailEntity.storeProductNumber));
            // The follow button is in its selected state when the store is not yet followed.
            topViewHolder.mStoreFocusBt.setSelected(!shopDetailEntity.isFollow);
            topViewHolder.mStoreFocusBt.setOnClickListener(clickListener);
            topViewHolder.mStoreEnterBt.setOnClickListener(clickListener);
            GlideUtils.glideLoadImage(context, shopDetailEntity.storeIcon, topViewHolder.mStoreImage, R.drawable.store_default);
            topViewHolder.mStoreName.setText(shopDetailEntity.storeName);

            if (shopDetailEntity.isFollow) {
                topViewHolder.mStoreFocusText.setText(R.string.focused_store);
            } else {
                topViewHolder.mStoreFocusText.setText(R.string.focus_store);
            }
        }
    }

    private void bindButtonView(RecyclerView.ViewHolder holder, final int position) {
        DetailButtonViewHolder buttonHolder = (DetailButtonViewHolder) holder;
        // The two tab buttons are always in opposite selected states, matching detailButtonType.
        if (detailButtonType == detailTypeDetail) {
            buttonHolder.mProductDetailBt.setSelected(true);
            buttonHolder.mParticipateRecordBt.setSelected(false);
        } else {
            buttonHolder.mProductDetailBt.setSelected(false);
            buttonHolder.mParticipateRecordBt.setSelected(true);
        }
        buttonHolder.mProductDetailBt.setOnClickListener(clickListener);
        buttonHolder.mParticipateRecordBt.setOnClickListener(clickListener);
    }

    private void bindContentView(RecyclerView.ViewHolder holder, final int headPosition) {
        DetailContentViewHolder contentHolder = (DetailContentViewHolder) holder;
        // Content rows start after the two fixed rows; for example position 2 maps to index 0.
        int position = headPosition - 2;
        if (detailButtonType == detailTypeDetail) {
            contentHolder.mDetailImageLayout.setVisibility(View.VISIBLE);
            contentHolder.mDetailParticipateLayout.setVisibility(View.GONE);
            // An index past the data leaves the image unchanged while the layout is still switched
            // to the detail tab.
            if (detailPhotos == null || position >= detailPhotos.size()) {
                return;
            }
            String cover = detailPhotos.get(position);
            if (!TextUtils.isEmpty(cover)) {
                int width = screenWidth;
                String imgUrl;
                // A resize parameter is appended with "&" if the URL already has a query and with
                // "?" otherwise; for "a.jpg" and width 1080 the result is
                // "a.jpg?x-oss-process=image/resize,limit_0,w_1080". Empty URLs load nothing.
                if (cover.contains("?")) {
                    imgUrl = cover + "&x-oss-process=image/resize,limit_0,w_" + String.valueOf(width);
                } else {
                    imgUrl = cover + "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(width);
                }
                GlideUtils.glideLoadImage(context, imgUrl, contentHolder.mProductImage);
            }

        } else {
            contentHolder.mDetailImageLayout.setVisibility(View.GONE);
            contentHolder.mDetailParticipateLayout.setVisibility(View.VISIBLE);
            // An index past the record list leaves the participation views unchanged.
            if (participateRecords == null || position >= participateRecords.size()) {
                return;
            }
            ParticipateUserEntity entity = participateRecords.get(position);
            if (entity != null) {
                GlideUtils.glideLoadUserPhoto(context, entity.avatar, contentHolder.mParticipateUserPhoto);
                contentHolder.mParticipateUserName.setText(entity.nickName);
                contentHolder.mParticipateTime.setText(context.getString(R.string.participate_time, entity.partDate));
                contentHolder.mTxParticipateNum.setText("参与编号：" + entity.partNumber);
            }
        }
    }
}
