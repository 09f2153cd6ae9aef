/*
 * Caches the views of one shop-activity row: a shop header with an attention button, a product
 * with its name and end date, a progress bar with its text, and a subscribe-draw button. All
 * lookups happen once in the constructor and the fields are final, so binding code reuses the same
 * view references for every item the holder is recycled for.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class ActivityShopListHolder extends RecyclerView.ViewHolder{
    public final ImageView mImgShop;
    public final TextView mTxShopName;
    public final TextView mTxShopDescribe;
    /**
     * The attention button, its icon and its label are looked up separately, so the icon and the
     * text can be changed independently.
     */
    public final View mBtAttention;
    public final View mImgAdd;
    public final TextView mTxAttention;
    public final ImageView mImgProduct;
    public final TextView mTxProductName;
    public final TextView mTxActivityEndDate;
    public final ProgressBar mProgressBar;
    public final TextView mTxProgress;
    public final TextView mTxSubscribe;
    /**
     * Cast to TextView rather than kept as a plain View, so binding code can set its label
     * directly.
     */
    public final TextView mBtSubscribeDraw;
    public final TextView mSurplus_number;
    public final View mShopVIcon;//店铺是否V认证图标

    public ActivityShopListHolder(View itemView) {
        super(itemView);
        mImgShop = (ImageView) itemView.findViewById(R.id.img_shop);
        mTxShopName = (TextView) itemView.findViewById(R.id.tx_shop_name);
        mTxShopDescribe = (TextView) itemView.findViewById(R.id.tx_shop_describe);
        mBtAttention = itemView.findViewById(R.id.bt_attention);
        mImgAdd = itemView.findViewById(R.id.img_add);
        mTxAttention = (TextView) itemView.findViewById(R.id.tx_attention);
        mImgProduct = (ImageView) itemView.findViewById(R.id.img_product);
        mTxProductName = (TextView) itemView.findViewById(R.id.tx_product_name);
        mTxActivityEndDate = (TextView) itemView.findViewById(R.id.tx_activity_end_date);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        mTxProgress = (TextView) itemView.findViewById(R.id.tx_progress);
        mTxSubscribe = (TextView) itemView.findViewById(R.id.tx_subscribe);
        mBtSubscribeDraw = (TextView) itemView.findViewById(R.id.bt_subscribe_draw);
        mSurplus_number = (TextView) itemView.findViewById(R.id.surplus_number);
        mShopVIcon = itemView.findViewById(R.id.shop_v_icon);
    }
}
