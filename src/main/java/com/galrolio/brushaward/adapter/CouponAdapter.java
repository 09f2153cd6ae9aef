/*
 * Binds DiscountCouponEntity items to the item_coupon layout through BaseQuickAdapter, with
 * CouponHolder caching each row's views. convert formats the amount with an enlarged first
 * character and fills in the name, discount and type. It then styles the row by statusCode: unused
 * coupons show a use button that calls back through OnCouponItemClick, used ones show their usage
 * date, and expired ones show an expired mark. The callback is set with addOnItemClickListener,
 * and convert only ever invokes onUseClick.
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
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponAdapter extends BaseQuickAdapter<DiscountCouponEntity,CouponAdapter.CouponHolder>{

    /**
     * Used for string resources, colours and dp-to-pixel conversion during binding.
     */
    private Context context;
    private OnCouponItemClick onCouponItemClick;


    public CouponAdapter(Context context) {
       super(R.layout.item_coupon);
       this.context = context;
    }

    @Override
    protected void convert(CouponHolder helper,final DiscountCouponEntity entity) {
        // The amount is first placed in the amount string resource, and the result goes through
        // CountUtils before styling.
        String price = CountUtils.formatIntValiddecimal(context.getString(R.string.amount,entity.amount));
        Spannable sp = new SpannableString(price);
        // The span covers index 0 to 1, only the first character, sized to 20dp in pixels; the
        // formatted price must therefore have at least one character.
        sp.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 20)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.couponPrice.setText(sp);
        helper.promotionName.setText(entity.promotionName);
        helper.discountPrice.setText(context.getString(R.string.discountPrice,entity.discountPrice));
        if("COUPON_TYPE_CASH_TICKET".equals(entity.couponTypeCode)){
            helper.couponType.setText(R.string.cashCoupon);
        }else{
            helper.couponType.setText(R.string.cashCoupon);
        }
        // A null status only clears the validity text; visibility, background and colours stay as
        // the recycled row last had them.
        if(entity.statusCode == null){
            helper.effective.setText("");
        }else{
            // A switch on a String compares with equals, so only these exact codes match.
            switch (entity.statusCode){
                case "STATUS_COUPON_UN_USED"://未使用
                    helper.effective.setText(R.string.unUsedTip);
                    helper.useNow.setVisibility(View.VISIBLE);
                    // The listener captures this row's entity, and each bind replaces the previous
                    // listener.
                    helper.useNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(onCouponItemClick!=null){
                                onCouponItemClick.onUseClick(entity);
                            }
                        }
                    });
                    // INVISIBLE hides the status icon but keeps its space, so the layout does not
                    // shift between states.
                    helper.statues.setVisibility(View.INVISIBLE);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan);
                    helper.discountPrice.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    break;
                case "STATUS_COUPON_USED":
                    helper.useNow.setVisibility(View.INVISIBLE);
                    L.e("test",entity.usageDate);
                    // Parsing and reformatting keeps only the year-month-day part, since parse
                    // ignores trailing text; if parsing fails, the raw usageDate is shown instead.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date d = null;
                    try {
                        d = format.parse(entity.usageDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String dateString = d != null ? format.format(d) : entity.usageDate;
                    L.e("test",dateString);
                    helper.effective.setText(context.getString(R.string.usedTip,dateString));
                    helper.statues.setVisibility(View.VISIBLE);
                    helper.statues.setImageResource(R.drawable.icon_yishiyong);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                    helper.discountPrice.setTextColor(context.getResources().getColor(R.color.text_color_little));
                    break;
                case "STATUS_COUPON_INVALIDATE":
                    helper.effective.setText(R.string.timeOver);
                    helper.statues.setVisibility(View.VISIBLE);
                    helper.statues.setImageResource(R.drawable.icon_yiguoqi);
                    helper.useNow.setVisibility(View.INVISIBLE);
                    helper.itemRoot.setBackgroundResource(R.drawable.img_youhuiquanbeijing_weishiyongquan2);
                    helper.discountPrice.setTextColor(context.getResources().getColor(R.color.text_color_little));
                    break;
                // An unknown status changes nothing, leaving the row styled from an earlier bind.
                default:
                    break;
            }
        }

    }



    /**
     * Looks up all eight row views once, so convert can use them without further findViewById
     * calls.
     */
    public class CouponHolder extends BaseViewHolder {

        private TextView couponPrice;
        private TextView couponType;
        private TextView promotionName;
        private TextView discountPrice;
        private TextView effective;
        private LinearLayout itemRoot;
        private ImageView statues;
        private TextView useNow;

        public CouponHolder(View itemView) {
            super(itemView);
            couponPrice = (TextView) itemView.findViewById(R.id.couponPrice);
            couponType = (TextView) itemView.findViewById(R.id.couponType);
            promotionName = (TextView) itemView.findViewById(R.id.promotionName);
            discountPrice = (TextView) itemView.findViewById(R.id.discountPrice);
            effective = (TextView) itemView.findViewById(R.id.effective);
            itemRoot = (LinearLayout) itemView.findViewById(R.id.itemRoot);
            statues = (ImageView) itemView.findViewById(R.id.statues);
            useNow = (TextView) itemView.findViewById(R.id.useNow);
        }
    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnItemClickListener(OnCouponItemClick onCouponItemClick){
        this.onCouponItemClick = onCouponItemClick;
    }


    public interface OnCouponItemClick{
     public    void onItemClick(DiscountCouponEntity couponEntity);
     public    void onUseClick(DiscountCouponEntity couponEntity);
    }
}
