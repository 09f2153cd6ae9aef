/*
 * Binds coupon entities to rows of the item_coupon layout for a list built on BaseRecyclerAdapter.
 * For each row, convert fills in the amount, name, minimum spend and type text. It then uses the
 * coupon's status code to choose the status text, stamp image, background, text color and whether
 * the use-now button shows. The view holder looks up the row's child views once when it is
 * created, and convert writes into them on every bind. Taps on the use-now button of an unused
 * coupon go to the last registered OnCouponActionListener, so the caller decides what using a
 * coupon does.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DiscountCouponAdapter2 extends BaseRecyclerAdapter<DiscountCouponEntity,DiscountCouponAdapter2.CouponViewHolder>{

    private Context context;
    /**
     * Single listener slot: registering again replaces the previous one, and while it is null,
     * taps on use-now do nothing.
     */
    private OnCouponActionListener listener;

    /**
     * Passes the row layout to the base adapter; the context is kept for resource strings, colors
     * and the dp conversion in convert.
     */
    public DiscountCouponAdapter2(Context context) {
        super(R.layout.item_coupon);
        this.context = context;
    }


    @Override
    protected void convert(CouponViewHolder helper, final DiscountCouponEntity item) {
        // The amount is put into the amount format string first and the result goes through
        // CountUtils.formatIntValiddecimal, so the span indices below apply to that final text.
        String price = CountUtils.formatIntValiddecimal(context.getString(R.string.amount, item.amount));
        Spannable spannable = new SpannableString(price);
        // Only the first character (range 0 to 1) is drawn at 20dp converted to pixels; the rest
        // of the text keeps the TextView's own size.
        spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 20)), 0, 1, 33);
        helper.priceView.setText(spannable);//优惠金额

        helper.promotionView.setText(item.promotionName);//优惠券名字

        helper.discountView.setText(context.getString(R.string.discountPrice, item.discountPrice));//最低使用金额

        if ("COUPON_TYPE_CASH_TICKET".equals(item.couponTypeCode)) {
            helper.typeView.setText(R.string.cashCoupon);
        } else {
            helper.typeView.setText(R.string.cashCoupon);
        }//类型

        // A null status clears only the status text; the stamp image, use-now button, background
        // and discount color keep whatever a recycled row last showed, and unrecognised codes in
        // the default branch change nothing at all.
        if (item.statusCode == null) {
            helper.statusView.setText("");
        } else {
            switch (item.statusCode) {
                case "STATUS_COUPON_INVALIDATE":
                    helper.statusView.setText(R.string.timeOver);
                    helper.statusImage.setVisibility(View.VISIBLE);
                    helper.statusImage.setImageResource(R.drawable.icon_yiguoqi);
                    helper.useNowView.setVisibility(View.INVISIBLE);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                    helper.discountView.setTextColor(context.getResources().getColor(R.color.text_color_little));
                    break;
                case "STATUS_COUPON_UN_USED":
                    helper.statusView.setText(R.string.unUsedTip);
                    helper.useNowView.setVisibility(View.VISIBLE);
                    // The handler captures this row's item, so a recycled row that rebinds as
                    // unused gets a fresh handler for its new coupon.
                    helper.useNowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {//跳转发由外面决定
                                listener.onUseClick(item);
                            }
                        }
                    });
                    helper.statusImage.setVisibility(View.INVISIBLE);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan);
                    helper.discountView.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    break;
                case "STATUS_COUPON_USED":
                    helper.useNowView.setVisibility(View.INVISIBLE);

                    LogUtils.e("test",item.usageDate);
                    // Parsing with the date-only pattern and formatting again keeps just the
                    // year-month-day part, because parse reads from the start of the string and
                    // ignores any text after the day.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date oldDate = null;
                    try
                    {
                        oldDate = sdf.parse(item.usageDate);
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                    // If parsing failed, oldDate is still null here and the raw string is shown.
                    final String date2=oldDate == null ? item.usageDate : sdf.format(oldDate);
                    LogUtils.e("test",date2);
                    helper.statusView.setText(context.getString(R.string.usedTip,date2));
                    helper.statusImage.setVisibility(View.VISIBLE);
                    helper.statusImage.setImageResource(R.drawable.icon_yishiyong);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                    helper.discountView.setTextColor(context.getResources().getColor(R.color.text_color_little));
                    break;
                default:
                    break;
            }
        }


    }
    /**
     * Holds the row's child views, found by id once when the holder is built; each id must exist
     * in item_coupon with the matching view class or the casts fail.
     */
    public class CouponViewHolder extends BaseViewHolder {
        private TextView priceView;
        private TextView promotionView;
        private TextView  discountView;
        private TextView typeView;
        private TextView statusView;
        private ImageView statusImage;
        private TextView useNowView;
        private LinearLayout itemRoot;

        public CouponViewHolder(View view) {
            super(view);
            priceView = (TextView) view.findViewById(R.id.couponPrice);
            typeView = (TextView) view.findViewById(R.id.couponType);
            promotionView = (TextView) view.findViewById(R.id.promotionName);
            discountView = (TextView) view.findViewById(R.id.discountPrice);
            statusView = (TextView) view.findViewById(R.id.effective);
            itemRoot = (LinearLayout) view.findViewById(R.id.itemRoot);
            statusImage = (ImageView) view.findViewById(R.id.statues);
            useNowView = (TextView) view.findViewById(R.id.useNow);
        }
    }

    /**
     * Despite the name, this sets rather than adds: only one listener is kept.
     */
    public void addOnItemClickListener( OnCouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * onUseClick is called from the use-now button of coupons whose status is unused.
     */
    public interface OnCouponActionListener {
        void onUseClick(DiscountCouponEntity entity);
        void onItemClick(DiscountCouponEntity entity);
    }

}
