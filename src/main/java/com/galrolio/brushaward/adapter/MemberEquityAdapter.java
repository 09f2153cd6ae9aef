/*
 * Binds each membership equity entity into a row. Every row shows its icon, title and description;
 * the second content line shows only when the adapter's member type is the business one. The type
 * is set apart from the data, and setting it rebinds every row so that all the content lines show
 * or hide together.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.MemberPriceEntity;

/**
 * 会员权益列表
 */
public class MemberEquityAdapter extends BaseRecyclerAdapter<MemberPriceEntity, BaseViewHolder> {

    /**
     * "PRICE_CONFIG_BUS" is the business membership, whose equities carry an extra content line
     * (dec2); any other type is the personal membership.
     */
    private String memberType;

    public MemberEquityAdapter() {
        super(R.layout.item_member_equity);
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberPriceEntity item) {
        holder.setImageResource(R.id.img_equity, item.imgId);
        holder.setText(R.id.tx_equity_title, item.title);
        holder.setText(R.id.tx_equity_describe, item.dec);
        holder.setText(R.id.tx_equity_content, item.dec2);
        // TextUtils.equals is used here, so a null member type counts as personal.
        holder.getView(R.id.tx_equity_content).setVisibility(
                TextUtils.equals("PRICE_CONFIG_BUS", memberType) ? View.VISIBLE : View.GONE);
    }
}
