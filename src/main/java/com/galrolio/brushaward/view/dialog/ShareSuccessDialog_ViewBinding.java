/*
 * Binds a ShareSuccessDialog's close image, gained-money text and left and right buttons from its
 * view tree by id. Each clickable view gets a debouncing listener: the close button calls the
 * no-argument onViewClicked, and the left and right buttons call onViewClicked with the clicked
 * view. The three clickable views are kept here, so unbind, allowed once, can detach their
 * listeners after clearing the dialog's four fields.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class ShareSuccessDialog_ViewBinding implements Unbinder {
  private ShareSuccessDialog target;

  private View viewCloseBt;

  private View viewBtLeft;

  private View viewBtRight;

  @UiThread
  public ShareSuccessDialog_ViewBinding(ShareSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSuccessDialog_ViewBinding(final ShareSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_bt, "field 'mCloseBt' and method 'onViewClicked'");
    target.mCloseBt = Utils.castView(view, R.id.close_bt, "field 'mCloseBt'", ImageView.class);
    viewCloseBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The close button uses the no-argument handler, unlike the two buttons below, so the
        // dialog must supply both onViewClicked overloads.
        target.onViewClicked();
      }
    });
    // mGainMoney only gets its field set and has no click handling.
    target.mGainMoney = Utils.findRequiredViewAsType(source, R.id.gain_money, "field 'mGainMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", TextView.class);
    viewBtLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", TextView.class);
    viewBtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBt = null;
    target.mGainMoney = null;
    target.btLeft = null;
    target.btRight = null;

    // These listener removals go through the kept views, so they do not depend on the dialog
    // fields that were cleared above.
    viewCloseBt.setOnClickListener(null);
    viewCloseBt = null;
    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
  }
}
