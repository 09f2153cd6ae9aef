/*
 * Caches every view of the lottery header once, when the holder is built, so binding only fills in
 * content and listeners. Each lookup is by id in the inflated row; a missing id leaves the field
 * null, and a view of another type under an id makes the cast throw.
 */
package com.galrolio.brushaward.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.view.CustomAdvView;

/**
 * Header of a command lottery: photo banner with its page counter, name, time, counts, join
 * button, awards and ads, then the store that offers it.
 */
public class LotteryTopViewHolder extends RecyclerView.ViewHolder {
    /**
     * The banner is typed as ConvenientBannerHomePage, so the layout must use that class under
     * R.id.banner.
     */
    public final ConvenientBannerHomePage mBanner;
    public final TextView tvPosition;
    public final TextView mProductName;
    public final TextView mTxActivityTime;
    public final TextView mTxParticipateNum;
    public final TextView mTxSurplusTimes;
    public final TextView mBtLotteryStatus;
    public final LinearLayout mLlAwards;
    /**
     * Two separate CustomAdvView instances under different ids; binding code has to fill each one
     * on its own.
     */
    public final CustomAdvView mImgCustomAdvView;
    public final CustomAdvView mSelfCustomAdvView;
    public final ImageView mStoreImage;
    public final TextView mStoreName;
    public final TextView mStoreDesc;
    public final TextView mStoreFocusNum;
    public final TextView mStorePromotionNum;
    public final TextView mStoreProductsNum;
    /**
     * The focus button is kept as a plain View, so any view type works under this id; its text is
     * set through mStoreFocusText.
     */
    public final View mStoreFocusBt;
    public final TextView mStoreFocusText;
    /**
     * Also a plain View: only its visibility and clicks can be used, with no cast needed.
     */
    public final View mStoreEnterBt;

    /**
     * The lookups run once per holder; a recycled holder keeps these references and is only bound
     * again.
     */
    public LotteryTopViewHolder(View itemView) {
        super(itemView);
        mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
        tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);
        mProductName = (TextView) itemView.findViewById(R.id.product_name);
        mTxActivityTime = (TextView) itemView.findViewById(R.id.tx_activity_time);
        mTxParticipateNum = (TextView) itemView.findViewById(R.id.tx_participate_num);
        mTxSurplusTimes = (TextView) itemView.findViewById(R.id.tx_surplus_times);
        mBtLotteryStatus = (TextView) itemView.findViewById(R.id.bt_lottery_status);
        mLlAwards = (LinearLayout) itemView.findViewById(R.id.ll_awards);
        mImgCustomAdvView = (CustomAdvView) itemView.findViewById(R.id.img_custom_adv_view);
        mSelfCustomAdvView = (CustomAdvView) itemView.findViewById(R.id.self_custom_adv_view);
        mStoreImage = (ImageView) itemView.findViewById(R.id.store_image);
        mStoreName = (TextView) itemView.findViewById(R.id.store_name);
        mStoreDesc = (TextView) itemView.findViewById(R.id.store_desc);
        mStoreFocusNum = (TextView) itemView.findViewById(R.id.store_focus_number);
        mStorePromotionNum = (TextView) itemView.findViewById(R.id.store_promotion_number);
        mStoreProductsNum = (TextView) itemView.findViewById(R.id.store_product_number);
        mStoreFocusBt = itemView.findViewById(R.id.store_focus_bt);
        mStoreFocusText = (TextView) itemView.findViewById(R.id.store_focus_text);
        mStoreEnterBt = itemView.findViewById(R.id.store_enter_bt);
    }
}
