/*
 * Binds recommended products into rows showing name, remaining stock, formatted price and product
 * image.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.RecommendCommoditiesEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class RecommendCommoditiesAdapter extends BaseRecyclerAdapter<RecommendCommoditiesEntity, BaseViewHolder> {


    public RecommendCommoditiesAdapter() {
        super(R.layout.item_recommend_commodities);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCommoditiesEntity item) {
        // A null item skips binding; the stock gets the "剩余:" prefix and the price goes through
        // the price_string format, e.g. a stock of 8 shows "剩余:8".
        if (item != null) {
            helper.setText(R.id.tx_product_name, item.productName);
            helper.setText(R.id.tx_product_stock, "剩余:" + item.stock);
            helper.setText(R.id.tx_product_price, context.getString(R.string.price_string, item.price));
            GlideUtils.glideLoadImage(context, item.img, (ImageView) helper.getView(R.id.img_product));
        }
    }
}
