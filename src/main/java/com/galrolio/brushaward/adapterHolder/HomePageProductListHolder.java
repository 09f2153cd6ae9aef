/*
 * Holds one product row's views: product image, brand and name texts, price, send count, a
 * MoreHeadIconView, a free-to-rob button layout, a level image and a title view. Each is found
 * once by id in the constructor and kept in a final field for binding code to reuse.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.MoreHeadIconView;

public class HomePageProductListHolder extends RecyclerView.ViewHolder {
    public final View mRootView;
    public final ImageView mImgProduct;
    public final TextView mProductBrand;
    public final TextView mTxProductName;
    public final TextView mTxProductPrice;
    public final TextView mTxSendNum;
    public final MoreHeadIconView mMoreHeadIcon;
    public final LinearLayout mBtFreeToRob;
    public final ImageView mLevel;
    public final View mTxTitle;

    public HomePageProductListHolder(View itemView) {
        super(itemView);
        // The root is found under rootview, not root_view as in the other home-page holders, so
        // the two ids must not be mixed up when layouts are edited.
        mRootView = itemView.findViewById(R.id.rootview);
        mImgProduct = (ImageView) itemView.findViewById(R.id.img_product);
        mProductBrand = (TextView) itemView.findViewById(R.id.img_product_brand);
        mTxProductName = (TextView) itemView.findViewById(R.id.tx_product_name);
        mTxProductPrice = (TextView) itemView.findViewById(R.id.tx_product_price);
        mTxSendNum = (TextView) itemView.findViewById(R.id.tx_send_num);
        mMoreHeadIcon = (MoreHeadIconView) itemView.findViewById(R.id.more_head_icon);
        mBtFreeToRob = (LinearLayout) itemView.findViewById(R.id.bt_free_to_rob);
        mLevel = (ImageView) itemView.findViewById(R.id.level);
        mTxTitle = itemView.findViewById(R.id.tx_title);
    }
}
