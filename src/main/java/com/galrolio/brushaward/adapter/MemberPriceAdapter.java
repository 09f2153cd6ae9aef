/*
 * Binds membership price options into rows and remembers one picked option by its id. setPriceType
 * stores the id and rebinds all rows, so the old row loses its highlight and the new one gains it.
 * getPriceType lets the screen read the pick back. Each row shows the name, the present price and
 * the struck-out original price through one price format string, plus a recommend badge when
 * flagged.
 */
package com.galrolio.brushaward.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.MemberPriceEntity;

/**
 * 会员价格列表，选中的价格配置高亮
 */
public class MemberPriceAdapter extends BaseRecyclerAdapter<MemberPriceEntity, BaseViewHolder> {

    /**
     * Id of the picked price configuration; empty until the user picks one.
     */
    private String priceType = "";

    public MemberPriceAdapter() {
        super(R.layout.item_member_price);
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
        notifyDataSetChanged();
    }

    public String getPriceType() {
        return priceType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberPriceEntity item) {
        // The empty check stops an item whose id is also empty from looking picked before any
        // choice is made.
        holder.getView(R.id.root_view).setSelected(!TextUtils.isEmpty(priceType) && TextUtils.equals(priceType, item.id));
        holder.setText(R.id.tx_vip_name, item.vipName);
        holder.setText(R.id.tx_present_price, mContext.getString(R.string.price_string, item.presentPrice));
        TextView originalPrice = holder.getView(R.id.tx_original_price);
        originalPrice.setText(mContext.getString(R.string.price_string, item.originalPrice));
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getView(R.id.tx_recommend).setVisibility(item.isRecommend ? View.VISIBLE : View.GONE);
    }
}
