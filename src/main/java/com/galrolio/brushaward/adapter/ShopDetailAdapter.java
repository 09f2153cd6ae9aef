/*
 * Shows a shop's products in one RecyclerView list that draws either as prize entries or as
 * in-store promotion entries, chosen by one adapter-wide mode rather than per row. Every row
 * inflates the same layout holding both sub-layouts, and binding shows one and hides the other, so
 * a recycled row flips cleanly when the mode changes. Data arrives through setEntityList and the
 * mode through setType. Each bound row carries its entity and position as view tags for the click
 * listener given at construction.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.MoreHeadIconView;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for setType; any value other than TYPE_PRIZE binds rows as promotions.
     */
    public static final int TYPE_PRIZE = 1;         //奖品商家类型
    public static final int TYPE_PROMOTION = 2;     //优惠（店内推广）类型
    /**
     * Holds the caller's list itself, not a copy; getItemCount reads its size directly, so it must
     * never be set to null.
     */
    private List<ProductDetailEntity> entityList = new ArrayList<>();           //商品详情数据集合
    private View.OnClickListener mOnClickListener;
    private int mItemType = TYPE_PRIZE;             //默认展示奖品列表
    private Context mContext;

    public ShopDetailAdapter(Context context, View.OnClickListener clickListener) {
        mContext = context;
        mOnClickListener = clickListener;
    }

    /**
     * Switching mode changes how every row is drawn, so all rows are rebound rather than one.
     */
    public void setType(int type){
        mItemType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored: one layout serves both modes, because getItemViewType is not
        // overridden and every row has the same type.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checked on every bind, so rows bound after setType follow the new mode without new
        // holders.
        if (mItemType == TYPE_PRIZE) {
            initPrizeView(holder, position);
        } else {
            initPromotionView(holder, position);
        }
    }

    private void initPrizeView(RecyclerView.ViewHolder holder, int positions) {
        DensityUtils.dp2px(mContext,80);

        ItemHolder itemHolder = (ItemHolder) holder;
        // Both visibilities are set on each bind because a holder may last have been drawn in the
        // other mode.
        itemHolder.mPrizeLayout.setVisibility(View.VISIBLE);
        itemHolder.mPromotionLayout.setVisibility(View.GONE);

        // Guards against a list shorter than the position or a null entry; in that case the row
        // keeps whatever text and image it last showed.
        if (entityList.size() > positions && entityList.get(positions) != null) {
            ProductDetailEntity detailEntity = entityList.get(positions);
            GlideUtils.glideLoadImage(mContext, detailEntity.mainPhoto, itemHolder.mPrizeProductImg);
            itemHolder.mPrizePrimaryText.setText(detailEntity.promotionName);
            if(detailEntity.lotteryUserInfoDTOS!=null){
                detailEntity.lotteryUserInfoDTOS.size();
            }
            // Participant count and price are filled into string resources as format arguments.
            itemHolder.mPrizeSecondaryText.setText(mContext.getString(R.string.participate_people_string_, detailEntity.freeGrabUserPartTotalNumber));
            itemHolder.mPrizePrice.setText(mContext.getString(R.string.price_string, detailEntity.price));

            // The head icon view receives the winner list as is, which may be null.
            itemHolder.mPrizeMoreIconView.setHeadImgList(detailEntity.lotteryUserInfoDTOS);

            // The plain tag carries the entity and the keyed tag carries the adapter position,
            // letting the single shared click listener tell which product was tapped without its
            // own lookup.
            itemHolder.itemView.setTag(detailEntity);
            itemHolder.itemView.setTag(R.id.activity_position,positions);
            itemHolder.itemView.setOnClickListener(mOnClickListener);
        }
    }

    private void initPromotionView(RecyclerView.ViewHolder holder, int positions) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mPrizeLayout.setVisibility(View.GONE);
        itemHolder.mPromotionLayout.setVisibility(View.VISIBLE);

        if (entityList.size() > positions && entityList.get(positions) != null) {
            ProductDetailEntity detailEntity = entityList.get(positions);

            GlideUtils.glideLoadImage(mContext, detailEntity.mainPhoto, itemHolder.mPromotionProductImg);
            itemHolder.mPromotionPrimaryText.setText(detailEntity.promotionName);

            // The bar gets this value truncated to an int, so a result such as 59.9 shows as 59.
            float progress = CountUtils.getProgressSubtract(detailEntity.offlineCopiesTotal, detailEntity.offlineCopiesUsageable);

            itemHolder.mPromotionProgressBar.setProgress((int) progress);
            // Used count is total minus usable, parsed as floats and cut to int; for example total
            // "50" and usable "20" shows 30 of 50. Null or non-numeric strings count as 0.
            itemHolder.mPromotionProgressText.setText(mContext.getString(R.string.progress_people_num_string, String.valueOf((int) CountUtils.sub(CountUtils.string2Float(detailEntity.offlineCopiesTotal), CountUtils.string2Float(detailEntity.offlineCopiesUsageable))), detailEntity.offlineCopiesTotal));

            itemHolder.itemView.setTag(detailEntity);
            itemHolder.itemView.setTag(R.id.activity_position,positions);
            itemHolder.itemView.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * Replaces the whole list and redraws all rows.
     */
    public void setEntityList(List<ProductDetailEntity> entityList) {
        this.entityList = entityList;
        notifyDataSetChanged();
    }

    /**
     * 这个只是更新某个item
     * @param entityList
     * @param position
     */
    public void setEntityList(List<ProductDetailEntity> entityList,int position) {
        // Only the row at position is redrawn, so the new list should match the old one everywhere
        // else; a list with a different size or other changed rows leaves those rows stale until a
        // full refresh.
        this.entityList = entityList;
        notifyItemChanged(position);
    }

    /**
     * 获取列表数据
     *
     * @return
     */
    public List<ProductDetailEntity> getEntityList() {
        // Returns the same list the adapter reads, so changes made through it show only after a
        // notify call.
        return entityList;
    }

    /**
     * Looks up both mode layouts once per holder; the promotion views are searched inside the
     * promotion layout, the prize views across the whole row.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {

        private final View mPrizeLayout;                //奖品列表布局
        private final ImageView mPrizeProductImg;       //奖品图片(是logo)
        private final TextView mPrizePrimaryText;       //奖品主标题
        private final TextView mPrizeSecondaryText;     //奖品副标题
        private final TextView mPrizePrice;             //奖品的价格
        private final View mPrizeFreeBuyBt;        //免费购按钮
        private final MoreHeadIconView mPrizeMoreIconView;          //更多的头像

        //promotion 布局
        private final View mPromotionLayout;                        //优惠布局
        private final ImageView mPromotionProductImg;                    //主图片
        private final TextView mPromotionPrimaryText;                    //主标题
        private final ProgressBar mPromotionProgressBar;                 //进度条
        private final TextView mPromotionProgressText;                   //进度的文字
        private final View mPromotionParticipateBt;            //立即参与按钮

        public ItemHolder(View itemView) {
            super(itemView);

            mPrizeLayout = itemView.findViewById(R.id.prize_layout);
            mPrizeProductImg = (ImageView) itemView.findViewById(R.id.draw_img);
            mPrizePrimaryText = (TextView) itemView.findViewById(R.id.draw_name);
            mPrizeSecondaryText = (TextView) itemView.findViewById(R.id.draw_description);
            mPrizePrice = (TextView) itemView.findViewById(R.id.draw_price);
            mPrizeFreeBuyBt = itemView.findViewById(R.id.free_buy);
            mPrizeMoreIconView = (MoreHeadIconView) itemView.findViewById(R.id.more_head_icon);

            //初始化promotion 的布局
            mPromotionLayout = itemView.findViewById(R.id.promotion_layout);
            mPromotionProductImg = (ImageView) mPromotionLayout.findViewById(R.id.img_product);
            mPromotionPrimaryText = (TextView) mPromotionLayout.findViewById(R.id.primary_text);
            mPromotionProgressBar = (ProgressBar) mPromotionLayout.findViewById(R.id.pbProgress);
            mPromotionProgressText = (TextView) mPromotionLayout.findViewById(R.id.tvProgress);
            mPromotionParticipateBt = mPromotionLayout.findViewById(R.id.participate);
        }
    }
}
