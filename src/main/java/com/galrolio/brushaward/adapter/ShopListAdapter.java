/*
 * Lays out a shop page as three fixed rows followed by one row per product. Position 0 is the
 * banner (type 100), 1 is advertising (300), 2 is the activity buttons (600) and 3 onward are shop
 * rows (700). A shop row binds productList at position minus extraCount. bindBannerItem fills a
 * shop row with store info, distance, activity progress, follow state and sign-up button. Clicks
 * go through the inherited clickListener and itemClickListener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.adapterHolder.ActivityButtonHolder;
import com.galrolio.brushaward.viewholder.AdvertisingViewHolder;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.adapterHolder.ActivityShopListHolder;

public class ShopListAdapter extends MultiTypeAdapter {

    /**
     * Number of fixed rows before the shop rows; it is used both in the count and as the offset
     * into productList.
     */
    private final int extraCount = 3;

    public ShopListAdapter(Context context) {
        super(context);
        // Sets page type 2 on MultiTypeAdapter when the adapter is constructed, before any row is
        // created.
        setPageType(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // These codes match getItemType; any other view type is created by MultiTypeAdapter.
        switch (viewType) {
            case 100://banner
                holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
                break;
            case 300://广告
                holder = new AdvertisingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
                break;
            case 600://活动按钮
                holder = new ActivityButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_button, parent, false));
                break;
            case 700://店铺列表
                holder = new ActivityShopListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_shop_list, parent, false));
                break;
            default:
                holder = super.onCreateViewHolder(parent,viewType);
                break;
        }
        return holder;
    }

    @Override
    protected int getItemType(int position) {
        int viewType = 0;
        // Position alone decides the type; for example position 5 gives 700 and binds productList
        // index 2.
        switch (position){
            case 0:
                viewType = 100;
                break;
            case 1:
                viewType = 300;
                break;
            case 2:
                viewType = 600;
                break;
            default:
                viewType = 700;
                break;
        }
        return viewType;
    }

    @Override
    protected int getCount() {
        // The three fixed rows are always present, so an empty list gives 3 rows and four products
        // give 7.
        return productList.size() + extraCount;
    }

    @Override
    protected void bindBannerItem(RecyclerView.ViewHolder holder, final int position) {
        super.bindBannerItem(holder,position);
        // Binds only when position - 3 is below the list size; with two products, position 4 binds
        // index 1 and position 5 is skipped.
        if (productList.size() > position - extraCount) {
            ActivityShopListHolder viewHolder = (ActivityShopListHolder) holder;
            final ProductDetailEntity product = productList.get(position - extraCount);
            if (null == product) return;
            if (product.isEnterprise){
                viewHolder.mShopVIcon.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mShopVIcon.setVisibility(View.GONE);
            }
            //店铺头像
            GlideUtils.glideLoadImage(context, product.storeIcon, viewHolder.mImgShop,R.drawable.store_default);
            //设置距离
            int distance = CountUtils.string2Integer(product.dist);
            String strMeter = context.getString(R.string.meter);
            String strKilometer = context.getString(R.string.kilometer);
            //店铺名称
            viewHolder.mTxShopName.setText(product.storeName);//店铺名称
            if (distance < 1000) {//距离少于 1公里
                // A null or empty slogan is replaced by "" so the formatted text never contains
                // "null".
                viewHolder.mTxShopDescribe.setText(context.getString(R.string.store_slogan_and_distance, TextUtils.isEmpty(product.storeSlogan) ? "" : product.storeSlogan, String.valueOf(distance), strMeter));
            } else {//距离大于1公里
                String kilometer = CountUtils.getFormatedValue((distance / 1000f), "");
                viewHolder.mTxShopDescribe.setText(context.getString(R.string.store_slogan_and_distance, TextUtils.isEmpty(product.storeSlogan) ? "" : product.storeSlogan, String.valueOf(kilometer), strKilometer));
            }
            //活动商品图片
            GlideUtils.glideLoadImage(context, product.mainPhoto, viewHolder.mImgProduct);
            //活动商品名称
            viewHolder.mTxProductName.setText(product.promotionName);
            //截止日期
            viewHolder.mTxActivityEndDate.setText(context.getString(R.string.activity_deadline_string, product.offlineEndTime));
            //进度
            float progress = CountUtils.getProgressSubtract(product.offlineCopiesTotal, product.offlineCopiesUsageable);
            viewHolder.mProgressBar.setProgress((int) progress);//进度
            viewHolder.mTxProgress.setText(context.getString(R.string.progress_string,String.valueOf(progress)));//进度
            //活动商品剩余数量
            int surplusNumber = (int) CountUtils.sub(CountUtils.string2Float(product.offlineCopiesUsageable), CountUtils.string2Float(product.offlineCopiesTotal));
            viewHolder.mSurplus_number.setText(context.getString(R.string.surplus_person_time_string, CountUtils.getStringToInt(product.offlineCopiesUsageable)));

            //改变部分字体大小
            Spannable WordtoSpanTwo = new SpannableString(viewHolder.mSurplus_number.getText());
            //需要改变样式的起止位置
            int start2 = viewHolder.mSurplus_number.getText().toString().indexOf("余") + 1;
            int end2 = viewHolder.mSurplus_number.getText().toString().indexOf("个");
            // 16dp is converted to pixels for the current screen density before it is applied as
            // an absolute size.
            WordtoSpanTwo.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 16)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WordtoSpanTwo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_red)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mSurplus_number.setText(WordtoSpanTwo);
            //按钮
            viewHolder.mBtSubscribeDraw.setEnabled(true);
            //点亮商家的点击事件
            viewHolder.mBtAttention.setTag(R.id.activity_position, position);
            viewHolder.mBtAttention.setTag(R.id.activity_entity, product);
            viewHolder.mBtAttention.setOnClickListener(clickListener);
            viewHolder.mBtAttention.setSelected(!product.isFollow);

            //商家是否关注
            if (product.isFollow) {
                viewHolder.mTxAttention.setText(R.string.focused_store);
                viewHolder.mImgAdd.setVisibility(View.GONE);
            } else {
                viewHolder.mTxAttention.setText(R.string.attention_string);
                viewHolder.mImgAdd.setVisibility(View.VISIBLE);
            }

            //活动是否已参与
            if (TextUtils.equals("STATUS_SHELVES_UP", product.shelvesStatusCode)) {//活动是否过期 上架的活动
                //判断是否参与
                if (product.isOfflineJoin) { //已参加
                    viewHolder.mBtSubscribeDraw.setEnabled(false);
                    viewHolder.mBtSubscribeDraw.setText(R.string.already_enroll_string);
                } else {//未参与
                    viewHolder.mBtSubscribeDraw.setEnabled(true);
                    viewHolder.mBtSubscribeDraw.setText(R.string.make_an_appointment_for_free_string);
                }
            } else {
                viewHolder.mBtSubscribeDraw.setEnabled(false);
                viewHolder.mBtSubscribeDraw.setText(R.string.already_over_string);
            }
            // The listener receives the adapter position, which includes the three fixed rows,
            // together with the product.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(view,product,position);
                    }
                }
            });
        }
    }

    /**
     * Lets callers convert an adapter position to a productList index by subtracting 3.
     */
    public int getDefultCount() {
        return extraCount;
    }
}
