/*
 * Binds one lottery draw record per row: product image, title, issue, participation time and
 * delivery mode, plus an action button and a status badge that both follow the record's orderCode.
 * The share, draw-again and action buttons forward to an OnProductClickListener set through
 * setOnProductClick. The action button picks its callback with a switch on the same orderCode
 * values that chose its label. Until a listener is set, all taps are ignored.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapterHolder.DrawRecordListHolder;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.GlideUtils;

public class LuckyHistoryAdapter extends BaseRecyclerAdapter<DrawRecordListEntity, DrawRecordListHolder> {


    /**
     * Null until setOnProductClick runs, so every click handler checks it before calling.
     */
    private OnProductClickListener listener;
    private Context context;

    public LuckyHistoryAdapter(Context context, View.OnClickListener clickListener) {
        // The row layout is handed to BaseRecyclerAdapter, which creates the DrawRecordListHolder.
        super(R.layout.item_lucky_history_product);
        this.context = context;
    }

    @Override
    protected void convert(DrawRecordListHolder holder, DrawRecordListEntity drawRecordListEntity) {
        bindProductInfo(holder, drawRecordListEntity);
    }


    private void bindProductInfo(final DrawRecordListHolder holder, final DrawRecordListEntity entity) {
        // Listeners are set on every bind and capture the bound entity, so a recycled view reports
        // the row it currently shows.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare(entity);
                }
            }
        });
        holder.drawAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.drawAgain(entity);
                }
            }
        });

        holder.share.setTag(entity);
        holder.drawAgain.setTag(entity);

        // With a null entity or a null luckyDrawDataDTO, only the share and draw-again listeners
        // are set, and the other views keep whatever the previous row left.
        if (entity != null && entity.luckyDrawDataDTO != null) {
            GlideUtils.glideLoadImage(context, StringUtils.getImgUrl(entity.luckyDrawDataDTO.firstPhoto, ","), holder.productImg);
            holder.productName.setText(entity.luckyDrawDataDTO.title);
            holder.winnerNumber.setText(context.getString(R.string.winnerTime, entity.luckyDrawDataDTO.issue));
            holder.participateTime.setText(context.getString(R.string.participate_time, entity.luckyDrawDataDTO.participateTime));
            // Comparing from the literal side keeps a null expressType safe from exceptions. Any
            // value other than the two known ones blanks the text.
            if ("SHIPMENT_TYPE_OFFLINE".equals(entity.luckyDrawDataDTO.expressType)) {
                holder.distributionMode.setText(R.string.pickup_self_tip);
            } else if ("SHIPMENT_TYPE_ONLINE".equals(entity.luckyDrawDataDTO.expressType)) {
                holder.distributionMode.setText(R.string.pickup_express_tip);
            } else {
                holder.distributionMode.setText("");
            }
            holder.getImmediately.setTag(entity);
            holder.getImmediately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // orderCode must not be null here, since a switch on a null String throws
                    // NullPointerException. Codes without a case make the tap do nothing.
                    switch (entity.luckyDrawDataDTO.orderCode) {
                        case "STATUS_ORDER_SHIPPED":
                            if (listener != null) {
                                listener.checkTheLogistics(entity);
                            }
                            break;
                        case "STATUS_ORDER_COMPLETED":
                        case "STATUS_ORDER_WAIT_SUN_SINGLE":
                            if (listener != null) {
                                listener.onShowOrder(entity);
                            }
                            break;
                        case "STATUS_ORDER_WAIT_WRITE_OFF":
                            if (listener != null) {
                                listener.immediatelyGet(entity);
                            }
                            break;
                        case "STATUS_ORDER_WAIT_ADDRESS":
                            if (listener != null) {
                                // The position comes from indexOf, so it is the first equal record
                                // in the data, or -1 if the entity is no longer there.
                                listener.addAddress(entity, getData().indexOf(entity));
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            // Every case sets the button's visibility. The default leaves the corner badge as it
            // was, so a recycled row can keep a previous row's badge.
            switch (entity.luckyDrawDataDTO.orderCode) {
                case "STATUS_ORDER_WAIT_SHIP":
                    holder.getImmediately.setVisibility(View.GONE);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_daifahuo);
                    break;
                // Shipped orders show the logistics label, and the click switch sends those taps
                // to checkTheLogistics.
                case "STATUS_ORDER_SHIPPED":
                    holder.getImmediately.setVisibility(View.VISIBLE);
                    holder.getImmediately.setText(R.string.check_the_logistics_string);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yifahuo);
                    break;
                case "STATUS_ORDER_COMPLETED":
                    holder.getImmediately.setVisibility(View.GONE);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yishaidan);
                    break;
                // WAIT_SUN_SINGLE shows the show-order text, and tapping the button there calls
                // onShowOrder through the click switch above.
                case "STATUS_ORDER_WAIT_SUN_SINGLE":
                    holder.getImmediately.setVisibility(View.VISIBLE);
                    holder.getImmediately.setText(R.string.show_order);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiwancheng);
                    break;
                // Orders awaiting pickup show the claim label, and taps go to immediatelyGet.
                case "STATUS_ORDER_WAIT_WRITE_OFF":
                    holder.getImmediately.setVisibility(View.VISIBLE);
                    holder.getImmediately.setText(R.string.immediately_get_reward_string);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_dailingqu);
                    break;
                case "STATUS_ORDER_EXPIRED":
                    holder.getImmediately.setVisibility(View.GONE);
                    holder.imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiguoqi);
                    break;
                // Orders awaiting an address show the add-address label. setImageDrawable(null)
                // clears any badge, so none carries over from a recycled row.
                case "STATUS_ORDER_WAIT_ADDRESS":
                    holder.getImmediately.setVisibility(View.VISIBLE);
                    holder.getImmediately.setText(R.string.add_address_string);
                    holder.imageStatus.setImageDrawable(null);
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * One callback per row action. Each receives the row's record, and addAddress also receives
     * the record's position in the data.
     */
    public interface OnProductClickListener {

        void onShare(DrawRecordListEntity entity);

        void drawAgain(DrawRecordListEntity entity);

        void checkTheLogistics(DrawRecordListEntity entity);

        void onShowOrder(DrawRecordListEntity entity);

        void immediatelyGet(DrawRecordListEntity entity);

        void addAddress(DrawRecordListEntity entity, int position);
    }

    /**
     * Replaces any earlier listener. Passing null turns all row actions off.
     */
    public void setOnProductClick(OnProductClickListener listener) {
        this.listener = listener;
    }
}
