/*
 * Binds a plain list of product cards, each showing the product's main photo, name, price and
 * struck-through market price, and opens MallDetailActivity for the tapped product. There are no
 * header rows here, so each position maps straight to a product.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;

public class MallProductListAdapter extends BaseQuickAdapter<ProductDetailEntity, BaseViewHolder> {

    private final int width;

    public MallProductListAdapter() {
        super(R.layout.item_mall_goods_list);

        int screenWidth = DensityUtils.getScreenWidth(mContext);

        int i = screenWidth - DensityUtils.dp2px(mContext, 24);
        width = i / 2;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailEntity item) {
        // A null entry is skipped, leaving the card's views as they were last bound.
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.img_product);

        GlideUtils.glideLoadImage(mContext, item.mainPhoto, imageView);

        helper.setText(R.id.tx_product_name, item.promotionName);
        helper.setText(R.id.tx_product_price, mContext.getString(R.string.price_string, item.kuaijiangPrice));
        // The market price is padded with a space on each side before it is struck through.
        helper.setText(R.id.tx_product_market_price, " " + mContext.getString(R.string.price_string, item.marketPrice) + " ");
        ((TextView) helper.getView(R.id.tx_product_market_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener is replaced on every bind, so a recycled card opens the product it
        // currently shows; that product's id is passed under the key "data_id".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MallDetailActivity.class);
                intent.putExtra("data_id", item.id);
                mContext.startActivity(intent);
            }
        });
    }
}
