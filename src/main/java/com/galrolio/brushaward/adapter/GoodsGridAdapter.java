/*
 * Shows products as grid cards. Each card has an image loaded through GlideUtils, the promotion
 * name, the price and a struck-through market price. Tapping a card opens MallDetailActivity for
 * that product's id. Each bind sets a new click listener, so a recycled card opens the product it
 * now shows.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

/**
 * 商品列表 TODO<商品列表展示适配器>
 *
 */
public class GoodsGridAdapter extends BaseRecyclerAdapter<ProductDetailEntity,BaseViewHolder> {

    //商品宽度
    private final int itemWidth ;

    public GoodsGridAdapter() {
        super(R.layout.item_mall_goods_list);

        // Half the screen width after 24dp is taken off. For example, a 1080px screen at density 3
        // gives (1080-72)/2 = 504px. It relies on mContext from the base class.
        itemWidth = (DensityUtils.getScreenWidth(mContext)-DensityUtils.dp2px(mContext,24))/2;

    }


    @Override
    protected void convert(BaseViewHolder holder, final ProductDetailEntity goodsEntity) {
        if(goodsEntity!=null) {
            ImageView mImgProduct = holder.getView(R.id.img_product);
            GlideUtils.glideLoadImage(mContext,goodsEntity.mainPhoto,mImgProduct);
            //设置名称
            holder.setText(R.id.tx_product_name, goodsEntity.promotionName);
            //设置价格
            holder.setText(R.id.tx_product_price, mContext.getString(R.string.price_string,goodsEntity.kuaijiangPrice));
            //设置市场价
            holder.setText(R.id.tx_product_market_price, " "+ mContext.getString(R.string.price_string, goodsEntity.marketPrice)+" ");
            TextView mTxMarketPrice = holder.getView(R.id.tx_product_market_price);
            // Sets the paint's flags to the strike-through flag alone, so the market price is
            // always drawn crossed out.
            mTxMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent2 = new Intent(mContext, MallDetailActivity.class);
                    // Passes the product id under the data_id key.
                    intent2.putExtra("data_id", goodsEntity.id);
                    mContext.startActivity(intent2);

                }
            });

        }
    }
}
