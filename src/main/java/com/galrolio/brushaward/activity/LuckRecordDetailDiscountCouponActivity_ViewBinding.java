/*
 * Links each view field of the coupon detail activity to its view in the layout, and sends the
 * clicks of two buttons to the activity's onViewClicked. The constructor looks up every field by
 * id and expected class. It also keeps the two clickable views so that unbind can remove their
 * listeners. unbind clears the fields and the listeners, and it may be called only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.RoundImageView;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 抽奖记录详情-优惠券
 */
public class LuckRecordDetailDiscountCouponActivity_ViewBinding implements Unbinder {
  private LuckRecordDetailDiscountCouponActivity target;

  /**
   * These references are kept only so that unbind can detach the click listeners.
   */
  private View immediatelyUseView;
  private View contactSellerView;

  @UiThread
  public LuckRecordDetailDiscountCouponActivity_ViewBinding(LuckRecordDetailDiscountCouponActivity target) {
    // With no explicit root, lookups start from the window's decor view, so setContentView must
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckRecordDetailDiscountCouponActivity_ViewBinding(final LuckRecordDetailDiscountCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTxCashCouponInput = Utils.findRequiredViewAsType(source, R.id.tx_cash_coupon_input, "field 'mTxCashCouponInput'", TextView.class);
    target.mTxCashCoupon = Utils.findRequiredViewAsType(source, R.id.tx_cash_coupon, "field 'mTxCashCoupon'", TextView.class);
    target.mLlCashCoupon = Utils.findRequiredViewAsType(source, R.id.ll_cash_coupon, "field 'mLlCashCoupon'", LinearLayout.class);
    target.mTxProductName = Utils.findRequiredViewAsType(source, R.id.tx_product_name, "field 'mTxProductName'", TextView.class);
    target.mTxProductPrice = Utils.findRequiredViewAsType(source, R.id.tx_product_price, "field 'mTxProductPrice'", TextView.class);
    target.mTxCashCouponStatus = Utils.findRequiredViewAsType(source, R.id.tx_cash_coupon_status, "field 'mTxCashCouponStatus'", TextView.class);
    // The use button is looked up untyped first, because the same view is needed both as a field
    // and as a click source. The description names both, for use in errors.
    view = Utils.findRequiredView(source, R.id.bt_immediately_use, "field 'mBtImmediatelyUse' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.mBtImmediatelyUse = Utils.castView(view, R.id.bt_immediately_use, "field 'mBtImmediatelyUse'", TextView.class);
    immediatelyUseView = view;
    // ButterKnife's debouncing listener ignores a click that follows another click too quickly, so
    // a double tap does not open the product page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The real view is passed along, so that onViewClicked can tell the buttons apart by id.
        target.onViewClicked(v);
      }
    });
    target.mTxPeriods = Utils.findRequiredViewAsType(source, R.id.tx_periods, "field 'mTxPeriods'", TextView.class);
    target.mImgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mImgProduct'", RoundImageView.class);
    target.mTxProductNameTwo = Utils.findRequiredViewAsType(source, R.id.tx_product_name_two, "field 'mTxProductNameTwo'", TextView.class);
    target.mTxParticipateTime = Utils.findRequiredViewAsType(source, R.id.tx_participate_time, "field 'mTxParticipateTime'", TextView.class);
    target.mTxLotteryTime = Utils.findRequiredViewAsType(source, R.id.tx_lottery_time, "field 'mTxLotteryTime'", TextView.class);
    target.mImgCashCouponStatus = Utils.findRequiredViewAsType(source, R.id.img_cash_coupon_status, "field 'mImgCashCouponStatus'", ImageView.class);
    // The contact button has no field in the activity and is looked up only to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_contact_seller, "method 'onViewClicked'");
    contactSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRecordDetailDiscountCouponActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.mTitleBarView = null;
    target.mTxCashCouponInput = null;
    target.mTxCashCoupon = null;
    target.mLlCashCoupon = null;
    target.mTxProductName = null;
    target.mTxProductPrice = null;
    target.mTxCashCouponStatus = null;
    target.mBtImmediatelyUse = null;
    target.mTxPeriods = null;
    target.mImgProduct = null;
    target.mTxProductNameTwo = null;
    target.mTxParticipateTime = null;
    target.mTxLotteryTime = null;
    target.mImgCashCouponStatus = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // these anonymous listener classes.
    immediatelyUseView.setOnClickListener(null);
    immediatelyUseView = null;
    contactSellerView.setOnClickListener(null);
    contactSellerView = null;
  }
}
