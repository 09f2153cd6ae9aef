/*
 * Binds gain-cash promotion entries into the item_gain_cash_list row: poster, title, store name, a
 * formatted one-off price, an enterprise badge and a strip of participant head icons. The row's
 * action button opens DrawProductDetailActivity for the item's promotion.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.MoreHeadIconView;

import java.util.Arrays;
import java.util.List;

public class SearchResultGainCashAdapter extends BaseQuickAdapter<GainCashEntity, BaseViewHolder> {

    public SearchResultGainCashAdapter() {
        super(R.layout.item_gain_cash_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GainCashEntity item) {
        helper.getView(R.id.bt_immediately_make_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, DrawProductDetailActivity.class);
                // The detail screen receives the promotion id under the "data_id" extra.
                intent.putExtra("data_id", item.promoId);
                mContext.startActivity(intent);
            }
        });
        GlideUtils.glideLoadImage(mContext, item.posterUrl, (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.markeTitle);
        helper.setText(R.id.shop_name, item.storeName);
        helper.setText(R.id.draw_price, mContext.getString(R.string.price_string,item.onePrice));

        // The badge is toggled on every bind so recycled rows follow the current item.
        helper.setVisible(R.id.bt_shop_v, item.isEnterprise);

        // userHeader holds comma-separated head image addresses, e.g. "a,b,c" becomes a
        // three-entry list; the icon view is only updated when the string has text.
        if (!TextUtils.isEmpty(item.userHeader)) {
            String[] split = item.userHeader.split(",");
            List<String> lists = Arrays.asList(split);
            ((MoreHeadIconView) helper.getView(R.id.more_head_icon)).setHeadImgList(lists);

        }
    }
}
