/*
 * Binds purchase records into order rows with an image, name, price and a spec and quantity line,
 * then picks a status label and the visible action buttons from the order status. All six action
 * buttons get the same click listener and the row's entity as their tag, so one listener can tell
 * from the clicked view which action was chosen and from the tag which order it applies to.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapterHolder.PurchaseRecordListHolder;
import com.galrolio.brushaward.entity.PurchaseRecordDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class PurchaseRecordAdapter extends BaseRecyclerAdapter<PurchaseRecordDetailEntity, PurchaseRecordListHolder> {
    private Context context;
    private View.OnClickListener clickListener;

    public PurchaseRecordAdapter(Context context, View.OnClickListener clickListener) {
        super(R.layout.item_purchase_record);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(PurchaseRecordListHolder helper, PurchaseRecordDetailEntity item) {
        // A null item leaves the recycled row showing what it last bound.
        if (item != null) {
            GlideUtils.glideLoadImage(context, item.firstPhoto, helper.mProductImage);
            helper.mProductName.setText(item.productName);
            helper.mProductPrice.setText(context.getString(R.string.price_string, item.totalPrice));
            // For example, featureStr "Red" and totalAmount 2 give "规格：Red  数量：2", with two spaces
            // before the quantity.
            helper.mSpecAndCount.setText("规格：" + item.featureStr + "  数量：" + item.totalAmount);
            // Listeners and tags are set before the status switch, so they are in place whether or
            // not a button ends up visible.
            helper.mShareBt.setOnClickListener(clickListener);
            helper.mImmediatelyPayBt.setOnClickListener(clickListener);
            helper.mImmediatelyGetBt.setOnClickListener(clickListener);
            helper.mImmediatelyCommentBt.setOnClickListener(clickListener);
            helper.mCheckLogisticsBt.setOnClickListener(clickListener);
            helper.mConfirmReceive.setOnClickListener(clickListener);


            helper.mShareBt.setTag(item);
            helper.mImmediatelyPayBt.setTag(item);
            helper.mImmediatelyGetBt.setTag(item);
            helper.mImmediatelyCommentBt.setTag(item);
            helper.mCheckLogisticsBt.setTag(item);
            helper.mConfirmReceive.setTag(item);

            // Hidden first so that the states which show no actions, and any status not handled
            // below, leave no buttons from a recycled row on screen.
            helper.mBottomButtonLayout.setVisibility(View.GONE);

            switch (item.orderStatus) {
                // Each case that shows the bar sets all five buttons other than share explicitly,
                // because a recycled holder may still carry another status's visibilities.
                case "STATUS_ORDER_WAIT_PAY"://待支付
                    helper.mBottomButtonLayout.setVisibility(View.VISIBLE);
                    helper.mImmediatelyPayBt.setVisibility(View.VISIBLE);
                    helper.mImmediatelyGetBt.setVisibility(View.GONE);
                    helper.mImmediatelyCommentBt.setVisibility(View.GONE);
                    helper.mCheckLogisticsBt.setVisibility(View.GONE);
                    helper.mConfirmReceive.setVisibility(View.GONE);
                    helper.mItemStatus.setText(R.string.padding_pay_string);
                    break;
                case "STATUS_ORDER_WAIT_SHIP"://待发货
                    // Awaiting shipment offers no action, so only the status text changes.
                    helper.mBottomButtonLayout.setVisibility(View.GONE);
                    helper.mItemStatus.setText(R.string.padding_delivery_string);
                    break;
                case "STATUS_ORDER_SHIPPED"://已发货
                    helper.mBottomButtonLayout.setVisibility(View.VISIBLE);
                    helper.mImmediatelyPayBt.setVisibility(View.GONE);
                    helper.mImmediatelyGetBt.setVisibility(View.GONE);
                    helper.mImmediatelyCommentBt.setVisibility(View.GONE);
                    helper.mCheckLogisticsBt.setVisibility(View.VISIBLE);
                    helper.mConfirmReceive.setVisibility(View.VISIBLE);
                    helper.mItemStatus.setText(R.string.already_delivery_string);
                    break;
                case "STATUS_ORDER_WAIT_WRITE_OFF"://待核销
                    helper.mBottomButtonLayout.setVisibility(View.VISIBLE);
                    helper.mImmediatelyPayBt.setVisibility(View.GONE);
                    helper.mImmediatelyGetBt.setVisibility(View.VISIBLE);
                    helper.mImmediatelyCommentBt.setVisibility(View.GONE);
                    helper.mCheckLogisticsBt.setVisibility(View.GONE);
                    helper.mConfirmReceive.setVisibility(View.GONE);
                    helper.mItemStatus.setText(R.string.padding_self_pickup_string);
                    break;
                case "STATUS_ORDER_WAIT_REVIEW"://待评价
                    helper.mBottomButtonLayout.setVisibility(View.VISIBLE);
                    helper.mImmediatelyPayBt.setVisibility(View.GONE);
                    helper.mImmediatelyGetBt.setVisibility(View.GONE);
                    helper.mImmediatelyCommentBt.setVisibility(View.VISIBLE);
                    // The logistics button appears only for the online shipment delivery type; any
                    // other value, including null, hides it.
                    if (TextUtils.equals(item.deliveryType, "SHIPMENT_TYPE_ONLINE")) {
                        helper.mCheckLogisticsBt.setVisibility(View.VISIBLE);
                    } else {
                        helper.mCheckLogisticsBt.setVisibility(View.GONE);

                    }
                    helper.mConfirmReceive.setVisibility(View.GONE);
                    helper.mItemStatus.setText(R.string.trade_success_string);
                    break;

                case "STATUS_ORDER_COMPLETED"://已完成
                    helper.mBottomButtonLayout.setVisibility(View.VISIBLE);
                    helper.mItemStatus.setText(R.string.already_comment_string);
                    helper.mImmediatelyPayBt.setVisibility(View.GONE);
                    helper.mImmediatelyGetBt.setVisibility(View.GONE);
                    helper.mImmediatelyCommentBt.setVisibility(View.GONE);
                    helper.mConfirmReceive.setVisibility(View.GONE);
                    // Completed orders follow the same delivery-type rule for the logistics button
                    // while hiding every other action.
                    if (TextUtils.equals(item.deliveryType, "SHIPMENT_TYPE_ONLINE")) {
                        helper.mCheckLogisticsBt.setVisibility(View.VISIBLE);
                    } else {
                        helper.mCheckLogisticsBt.setVisibility(View.GONE);
                    }
                    break;
                case "STATUS_ORDER_CLOSED"://已关闭
                    helper.mBottomButtonLayout.setVisibility(View.GONE);
                    helper.mItemStatus.setText(R.string.order_close_string);
                    break;
                // An unknown status keeps the bar hidden from the reset above and sets no status
                // text, so the label keeps its previous value.
                default:
                    break;
            }
        }
    }
}
