/*
 * Assigns WithdrawalSuccessActivity's title bar and two text views from a given root. The
 * one-argument constructor uses the activity window's decor view as that root. No click listeners
 * are bound. unbind nulls the three fields and throws IllegalStateException if called twice.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTxAccount = Utils.findRequiredViewAsType(source, R.id.tx_account, "field 'mTxAccount'", TextView.class);
    target.mTxAmount = Utils.findRequiredViewAsType(source, R.id.tx_amount, "field 'mTxAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated call.
    this.target = null;

    target.mTitleBarView = null;
    target.mTxAccount = null;
    target.mTxAmount = null;
  }
}
