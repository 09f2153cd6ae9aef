/*
 * Fills a ContinuousSignInDialog's red packet price text, its ll layout and its close button from
 * the view tree by id. Close clicks go through a debouncing listener to the no-argument
 * onViewClicked. unbind reverses this by clearing the three fields and detaching the close
 * listener, and it may run only once.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class ContinuousSignInDialog_ViewBinding implements Unbinder {
  private ContinuousSignInDialog target;

  private View viewBtClose;

  @UiThread
  public ContinuousSignInDialog_ViewBinding(ContinuousSignInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuousSignInDialog_ViewBinding(final ContinuousSignInDialog target, View source) {
    this.target = target;

    View view;
    target.txRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tx_red_packet_price, "field 'txRedPacketPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onViewClicked'");
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", TextView.class);
    viewBtClose = view;
    // Only the close button gets a listener; the price text and ll are looked up without one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuousSignInDialog target = this.target;
    // target doubles as the bound flag: null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txRedPacketPrice = null;
    target.ll = null;
    target.btClose = null;

    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
  }
}
