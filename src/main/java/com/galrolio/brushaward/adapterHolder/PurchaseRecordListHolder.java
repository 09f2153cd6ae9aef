/*
 * Caches the child views of one purchase-record list row so an adapter can fill in the product
 * image, name, price, spec and count, status text and action buttons without searching the view
 * tree again on every bind.
 */
package com.galrolio.brushaward.adapterHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;

/**
 * All fields are final and set only in the constructor, so each holder stays tied to the single
 * row view it was created with.
 */
public class PurchaseRecordListHolder extends BaseViewHolder {

    public final ImageView mProductImage; //产品图片
    public final TextView mProductName;   //产品描述
    public final TextView mProductPrice;  //价格
    public final TextView mSpecAndCount;  //规格

    public final TextView mItemStatus;    //商品状态
    public final View mBottomButtonLayout;//底部按钮容器
    public final ImageView mShareBt;      //分享按钮
    public final TextView mImmediatelyGetBt;      //立即领取按钮
    public final TextView mImmediatelyPayBt;      //立即付款按钮
    public final TextView mImmediatelyCommentBt;  //立即评价按钮
    public final TextView mCheckLogisticsBt;      //查看物流按钮
    public final TextView mConfirmReceive;        //确认收货




    /**
     * Each lookup casts to the expected widget type, so a layout whose id points at a different
     * widget type fails here with a ClassCastException, and an id missing from the row leaves that
     * field null. The bottom button container is kept as a plain View, so any layout class can
     * serve as it.
     */
    public PurchaseRecordListHolder(View view) {
        super(view);
        mProductImage = (ImageView) view.findViewById(R.id.product_img);
        mProductName = (TextView) view.findViewById(R.id.product_name);
        mProductPrice = (TextView) view.findViewById(R.id.product_price);
        mSpecAndCount = (TextView) view.findViewById(R.id.product_spec_count);
        mItemStatus = (TextView) view.findViewById(R.id.item_status_text);
        mBottomButtonLayout = view.findViewById(R.id.bottom_button_layout);
        mShareBt = (ImageView) view.findViewById(R.id.share_bt);
        mImmediatelyGetBt = (TextView) view.findViewById(R.id.immediately_get_bt);
        mImmediatelyPayBt = (TextView) view.findViewById(R.id.immediately_pay_bt);
        mImmediatelyCommentBt = (TextView) view.findViewById(R.id.comment_bt);
        mCheckLogisticsBt = (TextView) view.findViewById(R.id.logistics_bt);
        mConfirmReceive = (TextView) view.findViewById(R.id.confirm_receive_bt);
    }
}
