/*
 * Binds cards for cash-earning promotions: a poster, title, shop name, price, an enterprise badge
 * and a row of participant avatars. The action button opens the product detail screen for that
 * promotion.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.MoreHeadIconView;

import java.util.Arrays;
import java.util.List;

public class GainCashAdapter2 extends BaseRecyclerAdapter<GainCashEntity, BaseViewHolder> {

    public GainCashAdapter2() {
        super(R.layout.item_gain_cash_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GainCashEntity t) {
        // A new listener is set on each bind so the button always opens the promotion bound to
        // this row.
        helper.getView(R.id.bt_immediately_make_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(mContext, DrawProductDetailActivity.class);
                // The detail screen gets the promotion id under the "data_id" extra.
                in.putExtra("data_id", t.promoId);
                mContext.startActivity(in);
            }
        });
        GlideUtils.glideLoadImage(mContext, t.posterUrl, (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, t.markeTitle);
        helper.setText(R.id.shop_name, t.storeName);
        helper.setText(R.id.draw_price, mContext.getString(R.string.price_string, t.onePrice));

        // The badge shows only for enterprise stores.
        helper.setVisible(R.id.bt_shop_v, t.isEnterprise);
        // Returns before the avatar view is touched, so with no header list that view keeps
        // whatever list it was last given.
        if (TextUtils.isEmpty(t.userHeader)) {
            return;
        }
        // Avatars arrive as one comma-separated string; "a,b,c" gives three entries.
        List<String> userHeaders = Arrays.asList(t.userHeader.split(","));
        MoreHeadIconView moreHeadIconView = helper.getView(R.id.more_head_icon);
        moreHeadIconView.setHeadImgList(userHeaders);
    }
}
