/*
 * Holds the views of one address row for a RecyclerView adapter: recipient name, phone, address
 * text, and the edit and delete icons.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class SideslipDeleteViewHolder extends RecyclerView.ViewHolder {
    public final TextView userName;        //收件人
    public final TextView addressPhone;        //收件人手机号
    public final ImageView addressChange;        //收件地址编辑
    public final TextView address;        //收件人地址
    public final ImageView remove;        //删除地址按钮

    public final LinearLayout itemRoot;        //根节点

    /**
     * Lookups run once here, and the root is cast to LinearLayout, so the row's item_root must be
     * one; an id absent from the row leaves its field null.
     */
    public SideslipDeleteViewHolder(View view) {
        super(view);
        userName = (TextView) view.findViewById(R.id.user_name);
        addressPhone = (TextView) view.findViewById(R.id.address_phone);
        addressChange = (ImageView) view.findViewById(R.id.address_change);
        address = (TextView) view.findViewById(R.id.address);
        remove = (ImageView) view.findViewById(R.id.remove);
        itemRoot = (LinearLayout) view.findViewById(R.id.item_root);
    }
}
