/*
 * Holds one mall product row: root, image, name, price, market price and a buy-now button, each
 * found once by id.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class MallGoodsListHolder extends RecyclerView.ViewHolder{
    public final View mRootView;
    public final ImageView mImgProduct;
    public final TextView mTxProductName;
    public final TextView mTxProductPrice;
    public final TextView mTxMarketPrice;
    public final View mBtBuyNow;

    public MallGoodsListHolder(View itemView) {
        super(itemView);
        // Uses the rootview id, as HomePageProductListHolder does, and tx_product_market_price for
        // the market price, so the row layout must define both ids.
        mRootView = itemView.findViewById(R.id.rootview);
        mImgProduct = (ImageView) itemView.findViewById(R.id.img_product);
        mTxProductName = (TextView) itemView.findViewById(R.id.tx_product_name);
        mTxProductPrice = (TextView) itemView.findViewById(R.id.tx_product_price);
        mTxMarketPrice = (TextView) itemView.findViewById(R.id.tx_product_market_price);
        mBtBuyNow = itemView.findViewById(R.id.bt_buy_now);
    }
}
