/*
 * Connects WithdrawalActivity's view fields to views found in a given root. Clicks on the
 * change-account, confirm and go-to-binding views go to its onViewClicked method through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as the
 * root. unbind clears the fields and detaches the three listeners; a second call throws
 * IllegalStateException because target is already null.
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
import com.galrolio.brushaward.view.TitleBarView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * The three clickable views are kept separately from the target's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View viewBtChangeAccount;

  private View viewBtSure;

  private View viewBtGoToBinding;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException when an id is missing from the layout;
    // the quoted text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_account, "field 'mBtChangeAccount' and method 'onViewClicked'");
    target.mBtChangeAccount = Utils.castView(view, R.id.bt_change_account, "field 'mBtChangeAccount'", LinearLayout.class);
    viewBtChangeAccount = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxMinimumAmount = Utils.findRequiredViewAsType(source, R.id.tx_minimum_amount, "field 'mTxMinimumAmount'", TextView.class);
    target.mTxBalance = Utils.findRequiredViewAsType(source, R.id.tx_balance, "field 'mTxBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", TextView.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_go_to_binding, "field 'mBtGoToBinding' and method 'onViewClicked'");
    target.mBtGoToBinding = Utils.castView(view, R.id.bt_go_to_binding, "field 'mBtGoToBinding'", TextView.class);
    viewBtGoToBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tx_withdrawal_amount, "field 'mTxWithdrawalAmount'", TextView.class);
    target.mImgAccount = Utils.findRequiredViewAsType(source, R.id.img_account, "field 'mImgAccount'", ImageView.class);
    target.mTxAccountType = Utils.findRequiredViewAsType(source, R.id.tx_account_type, "field 'mTxAccountType'", TextView.class);
    target.mTxAccountName = Utils.findRequiredViewAsType(source, R.id.tx_account_name, "field 'mTxAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // again.
    this.target = null;

    target.mTitleBarView = null;
    target.mBtChangeAccount = null;
    target.mTxMinimumAmount = null;
    target.mTxBalance = null;
    target.mBtSure = null;
    target.mBtGoToBinding = null;
    target.mTxWithdrawalAmount = null;
    target.mImgAccount = null;
    target.mTxAccountType = null;
    target.mTxAccountName = null;

    // The saved view references let the listeners be removed even though the target's fields are
    // already null.
    viewBtChangeAccount.setOnClickListener(null);
    viewBtChangeAccount = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
    viewBtGoToBinding.setOnClickListener(null);
    viewBtGoToBinding = null;
  }
}
