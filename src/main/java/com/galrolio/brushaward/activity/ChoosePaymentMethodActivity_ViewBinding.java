/*
 * Wires ChoosePaymentMethodActivity's annotated fields to views found by id and routes clicks on
 * the Alipay row, the WeChat row and the pay button to onViewClicked. The constructor does the
 * lookups when the activity calls ButterKnife.bind, and unbind reverses them by clearing the
 * fields and detaching the listeners. The three clickable views are kept here only so unbind can
 * reach them.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class ChoosePaymentMethodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private ChoosePaymentMethodActivity target;

  private View viewAliPay;

  private View viewWeChatPay;

  private View viewPayOrder;

  @UiThread
  public ChoosePaymentMethodActivity_ViewBinding(ChoosePaymentMethodActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePaymentMethodActivity_ViewBinding(final ChoosePaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTxPayMoney = Utils.findRequiredViewAsType(source, R.id.tx_pay_money, "field 'mTxPayMoney'", TextView.class);
    target.mBtAliPaySelect = Utils.findRequiredViewAsType(source, R.id.bt_ali_pay_select, "field 'mBtAliPaySelect'", TextView.class);
    // Clickable views are found and cast in two steps because the raw view is also kept for unbind
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.bt_ali_pay, "field 'mBtAliPay' and method 'onViewClicked'");
    target.mBtAliPay = Utils.castView(view, R.id.bt_ali_pay, "field 'mBtAliPay'", RelativeLayout.class);
    viewAliPay = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtWeChatPaySelect = Utils.findRequiredViewAsType(source, R.id.bt_we_chat_pay_select, "field 'mBtWeChatPaySelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_we_chat_pay, "field 'mBtWeChatPay' and method 'onViewClicked'");
    target.mBtWeChatPay = Utils.castView(view, R.id.bt_we_chat_pay, "field 'mBtWeChatPay'", RelativeLayout.class);
    viewWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_order, "field 'mBtPayOrder' and method 'onViewClicked'");
    target.mBtPayOrder = Utils.castView(view, R.id.bt_pay_order, "field 'mBtPayOrder'", TextView.class);
    viewPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'mCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePaymentMethodActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTxPayMoney = null;
    target.mBtAliPaySelect = null;
    target.mBtAliPay = null;
    target.mBtWeChatPaySelect = null;
    target.mBtWeChatPay = null;
    target.mBtPayOrder = null;
    target.mCountDown = null;

    // Detaching the listeners drops the views' references to the activity held through the click
    // callbacks.
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWeChatPay.setOnClickListener(null);
    viewWeChatPay = null;
    viewPayOrder.setOnClickListener(null);
    viewPayOrder = null;
  }
}
