/*
 * Binds each lucky-draw record row: it fills the product image, title, issue, participation time
 * and delivery mode from the entity's luckyDrawDataDTO, then picks the action button and the
 * corner status icon from its orderCode. The share, draw-again and action button clicks pass the
 * row's entity to the one OnProductClickListener set through setOnProductClick. Each handler
 * checks that field for null when clicked, so a listener set after binding still gets clicks. The
 * button label and what its click does come from two separate switches on the same orderCode
 * string, so a new code must be added to both.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapterHolder.DrawRecordListHolder;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;

/**
 * Rows are inflated from item_lucky_history_product, and DrawRecordListHolder supplies the views.
 */
public class LuckyRecordAdapter extends BaseQuickAdapter<DrawRecordListEntity, DrawRecordListHolder> {
    /**
     * Used on every bound row with data, for Glide loading and for formatting string resources, so
     * it must be non-null.
     */
    private Context mContext;

    public LuckyRecordAdapter(Context context, View.OnClickListener listener) {
        super(R.layout.item_lucky_history_product);
        mContext = context;
    }

    @Override
    protected void convert(DrawRecordListHolder helper, DrawRecordListEntity item) {
        initItemView(helper, item);
    }

    private void initItemView(final DrawRecordListHolder itemHolder, final DrawRecordListEntity entity) {

        // Listeners are set again on every bind, and each one captures the final entity parameter,
        // so a recycled holder always reports the row it now shows.
        itemHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductClickListener != null) {
                    onProductClickListener.onShare(entity);
                }
            }
        });

        itemHolder.drawAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductClickListener != null) {
                    onProductClickListener.drawAgain(entity);
                }
            }
        });

        // The tags also hold the entity, for code that reads it back from the view.
        itemHolder.share.setTag(entity);

        itemHolder.drawAgain.setTag(entity);
        // Rows without a luckyDrawDataDTO skip the binding below and have their image, texts,
        // button and status icon cleared instead.
        if (entity != null && entity.luckyDrawDataDTO != null) {
            // StringUtils.getImgUrl builds the URL to load from firstPhoto, with a comma as its
            // separator argument.
            GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(entity.luckyDrawDataDTO.firstPhoto, ","), itemHolder.productImg);
            itemHolder.productName.setText(entity.luckyDrawDataDTO.title);
            // The issue value is the format argument of the winnerTime resource, and
            // participateTime fills participate_time the same way.
            itemHolder.winnerNumber.setText(mContext.getString(R.string.winnerTime, entity.luckyDrawDataDTO.issue));
            itemHolder.participateTime.setText(mContext.getString(R.string.participate_time, entity.luckyDrawDataDTO.participateTime));

            // The constant is on the left of equals, so a null expressType falls through to the
            // blank text instead of throwing.
            if ("SHIPMENT_TYPE_OFFLINE".equals(entity.luckyDrawDataDTO.expressType)) {
                itemHolder.distributionMode.setText(R.string.pickup_self_tip);
            } else if ("SHIPMENT_TYPE_ONLINE".equals(entity.luckyDrawDataDTO.expressType)) {
                itemHolder.distributionMode.setText(R.string.pickup_express_tip);
            } else {
                itemHolder.distributionMode.setText("");
            }

            itemHolder.getImmediately.setTag(entity);
            itemHolder.getImmediately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A switch on a null String throws NullPointerException, so a null orderCode
                    // is mapped to "", which matches no case and does nothing.
                    switch (entity.luckyDrawDataDTO.orderCode == null ? "" : entity.luckyDrawDataDTO.orderCode) {
                        case "STATUS_ORDER_WAIT_ADDRESS":
                            if (onProductClickListener != null) {
                                // indexOf looks the entity up in the current data when the button
                                // is clicked, not at bind time, and gives -1 if the entity is no
                                // longer in the list.
                                onProductClickListener.addAddress(entity, getData().indexOf(entity));
                            }
                            break;
                        case "STATUS_ORDER_WAIT_SHIP":
                            // WAIT_SHIP has no click action; the second switch hides the button
                            // for this code.
                            break;
                        case "STATUS_ORDER_SHIPPED":
                            if (onProductClickListener != null) {
                                onProductClickListener.checkTheLogistics(entity);
                            }
                            break;
                        case "STATUS_ORDER_COMPLETED":
                        case "STATUS_ORDER_WAIT_SUN_SINGLE":
                            if (onProductClickListener != null) {
                                onProductClickListener.onShowOrder(entity);
                            }
                            break;
                        case "STATUS_ORDER_WAIT_WRITE_OFF":
                            if (onProductClickListener != null) {
                                onProductClickListener.immediatelyGet(entity);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            // Button and icon follow the same orderCode; WAIT_ADDRESS clears imageStatus, the
            // default case never sets it and leaves the button as the recycled row had it.
            switch (entity.luckyDrawDataDTO.orderCode == null ? "" : entity.luckyDrawDataDTO.orderCode) {
                case "STATUS_ORDER_WAIT_ADDRESS":
                    itemHolder.getImmediately.setVisibility(View.VISIBLE);
                    itemHolder.getImmediately.setText(R.string.add_address_string);
                    itemHolder.imageStatus.setImageDrawable(null);
                    break;
                case "STATUS_ORDER_WAIT_SHIP":
                    itemHolder.getImmediately.setVisibility(View.GONE);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_daifahuo);
                    break;
                case "STATUS_ORDER_SHIPPED":
                    itemHolder.getImmediately.setVisibility(View.VISIBLE);
                    itemHolder.getImmediately.setText(R.string.check_the_logistics_string);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yifahuo);
                    break;
                case "STATUS_ORDER_COMPLETED":
                    itemHolder.getImmediately.setVisibility(View.GONE);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yishaidan);
                    break;
                case "STATUS_ORDER_WAIT_SUN_SINGLE":
                    // WAIT_SUN_SINGLE shows a show-order button, and the click handler sends
                    // onShowOrder for this code.
                    itemHolder.getImmediately.setVisibility(View.VISIBLE);
                    itemHolder.getImmediately.setText(R.string.show_order);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiwancheng);
                    break;
                case "STATUS_ORDER_WAIT_WRITE_OFF":
                    itemHolder.getImmediately.setVisibility(View.VISIBLE);
                    itemHolder.getImmediately.setText(R.string.immediately_get_reward_string);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_dailingqu);
                    break;
                // EXPIRED has no branch in the click switch, and the button is hidden here.
                case "STATUS_ORDER_EXPIRED":
                    itemHolder.getImmediately.setVisibility(View.GONE);
                    itemHolder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiguoqi);
                    break;
                default:
                    break;
            }
        } else {
            // With no listener on the button and the button hidden, a recycled holder cannot send
            // a click for the entity it showed before.
            itemHolder.productImg.setImageDrawable(null);
            itemHolder.productName.setText("");
            itemHolder.winnerNumber.setText("");
            itemHolder.participateTime.setText("");
            itemHolder.distributionMode.setText("");
            itemHolder.getImmediately.setOnClickListener(null);
            itemHolder.getImmediately.setVisibility(View.GONE);
            itemHolder.imageStatus.setImageDrawable(null);
        }
    }


    /**
     * One listener is shared by all rows; while it is null, every click is ignored.
     */
    private OnProductClickListener onProductClickListener;

    public void setOnProductClick(OnProductClickListener onProductClickListener) {
        this.onProductClickListener = onProductClickListener;
    }

    /**
     * Each callback gets the clicked row's entity. Only addAddress also gets a list index, which
     * can be -1 as described at the click handler.
     */
    public interface OnProductClickListener {
        //分享
        void onShare(DrawRecordListEntity entity);

        //再来一次
        void drawAgain(DrawRecordListEntity entity);

        //晒单
        void onShowOrder(DrawRecordListEntity entity);

        //查看物流
        void checkTheLogistics(DrawRecordListEntity entity);

        //添加地址
        void addAddress(DrawRecordListEntity entity, int index);

        //立即领取
        void immediatelyGet(DrawRecordListEntity entity);
    }
}
