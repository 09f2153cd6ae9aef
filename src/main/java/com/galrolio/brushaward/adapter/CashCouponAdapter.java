/*
 * Renders coupon rows in a list. For each row, convert formats the amount and enlarges its first
 * character, fills the text views, and switches the icon, button and background by status code.
 * Share and use-now clicks go to the single CouponActionListener set through
 * addCashCouponListener. CouponViewHolder looks up the row views once, so convert only writes to
 * them.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.CountUtils;

public class CashCouponAdapter extends BaseRecyclerAdapter<DiscountCouponEntity, CashCouponAdapter.CouponViewHolder> {

    /**
     * Used for string resources and for dp-to-pixel conversion in convert.
     */
    private Context context;
    /**
     * May be null. Each click handler checks it when the click happens, so a listener set after
     * rows are bound still receives clicks. The last one set replaces any earlier one.
     */
    private CouponActionListener couponListener;

    /**
     * Compared with entity.statusCode in convert. A code matching none of the three leaves the
     * icon, button and background as the recycled holder last had them.
     */
    private static final String COUPON_STATUS_INVALIDATE = "STATUS_COUPON_INVALIDATE";
    private static final String COUPON_STATUS_UN_USED = "STATUS_COUPON_UN_USED";
    private static final String COUPON_STATUS_USED = "STATUS_COUPON_USED";

    public CashCouponAdapter(Context context) {
        super(R.layout.item_cash_coupon);
        this.context = context;
    }

    @Override
    protected void convert(CouponViewHolder holder, final DiscountCouponEntity entity) {

        // The handler captures this row's entity, so a click reports the coupon bound at that
        // moment. Rebinding the holder replaces the handler.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponListener != null) {
                    couponListener.onCouponShare(entity);
                }
            }
        });

        // The amount is first put into the amount string resource, then passed through
        // CountUtils.formatIntValiddecimal before display.
        String price = CountUtils.formatIntValiddecimal(context.getString(R.string.amount, entity.amount));

        Spannable spannable = new SpannableString(price);
        // The span covers only index 0 up to 1, so just the first character is drawn at 20dp
        // converted to pixels. The formatted price must be at least one character long, because
        // SpannableString rejects a span end past its length.
        spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 20)), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.priceView.setText(spannable);
        holder.promotionView.setText(entity.promotionName);

        if ("COUPON_TYPE_CASH_TICKET".equals(entity.couponTypeCode)) {
            holder.typeView.setText(R.string.cashCoupon);
        } else {
            holder.typeView.setText(R.string.cashCoupon);
        }

        // The period number fills the winnerNumber format string.
        holder.winnerView.setText(context.getString(R.string.winnerNumber, entity.periodNo));
        holder.timeView.setText(entity.fromDate);

        // A switch on a String calls hashCode on it, so a null statusCode throws
        // NullPointerException here.
        switch (entity.statusCode) {
            case COUPON_STATUS_UN_USED:
                // Only unused coupons get a use-now handler. The other two states hide the button
                // instead.
                holder.useNowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (couponListener != null) {
                            couponListener.onCouponUseNow(entity);
                        }
                    }
                });
                // INVISIBLE rather than GONE keeps the view's space, so the row layout stays the
                // same size in every state.
                holder.unavailableIcon.setVisibility(View.INVISIBLE);
                holder.useNowButton.setVisibility(View.VISIBLE);
                holder.rootLayout.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan);
                break;
            // Expired and used coupons share the same greyed background and differ only in the
            // status icon drawable.
            case COUPON_STATUS_INVALIDATE:
                holder.unavailableIcon.setVisibility(View.VISIBLE);
                holder.unavailableIcon.setImageResource(R.drawable.icon_yiguoqi);
                holder.useNowButton.setVisibility(View.INVISIBLE);
                holder.rootLayout.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                break;
            case COUPON_STATUS_USED:
                holder.unavailableIcon.setVisibility(View.VISIBLE);
                holder.unavailableIcon.setImageResource(R.drawable.icon_yishiyong);
                holder.useNowButton.setVisibility(View.INVISIBLE);
                holder.rootLayout.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                break;
        }
    }

    /**
     * Holds a single listener; calling this again replaces the previous one.
     */
    public void addCashCouponListener(CouponActionListener couponListener) {
        this.couponListener = couponListener;
    }

    /**
     * convert calls onCouponShare and onCouponUseNow with the entity bound to the clicked row.
     */
    public interface CouponActionListener {
        void onCouponShare(DiscountCouponEntity coupon);

        void onCouponUseNow(DiscountCouponEntity coupon);

        void onCouponRootClick(DiscountCouponEntity coupon);
    }

    /**
     * Looks up the row views by id once, in the constructor. Each cast must match the view type in
     * item_cash_coupon, or a ClassCastException is thrown when the holder is created.
     */
    public class CouponViewHolder extends BaseViewHolder {

        private RelativeLayout rootLayout;
        private TextView winnerView;
        private TextView timeView;
        private TextView priceView;
        private TextView typeView;
        private TextView promotionView;
        private TextView useNowButton;
        private ImageView shareButton;
        private ImageView unavailableIcon;

        public CouponViewHolder(View itemView) {
            super(itemView);

            rootLayout = (RelativeLayout) itemView.findViewById(R.id.cashCouponRoot);
            priceView = (TextView) itemView.findViewById(R.id.couponPrice);
            typeView = (TextView) itemView.findViewById(R.id.couponType);
            promotionView = (TextView) itemView.findViewById(R.id.promotionName);
            winnerView = (TextView) itemView.findViewById(R.id.winnerNumber);
            timeView = (TextView) itemView.findViewById(R.id.openTime);
            useNowButton = (TextView) itemView.findViewById(R.id.cashCouponUseNow);
            shareButton = (ImageView) itemView.findViewById(R.id.cashCouponShare);
            unavailableIcon = (ImageView) itemView.findViewById(R.id.unavailableState);
        }
    }
}
