/*
 * Binds the list, refresh layout, total TextView and back ImageView of a RedPacketRecordActivity,
 * and routes the back view's click to onViewClicked, which takes no arguments. unbind clears the
 * fields and takes the listener off, which needs the raw view kept in btLeftView.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

/**
 * ButterKnife binding for RedPacketRecordActivity: finds the record list, its refresh layout,
 * the red packet total and the back button, whose click goes to onViewClicked.
 */
public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  /**
   * The uncast back view, kept so unbind can remove its listener.
   */
  private View btLeftView;

  @UiThread
  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.txRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tx_red_packet_price, "field 'txRedPacketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", ImageView.class);
    btLeftView = view;
    // The debouncing listener ignores further taps until the main thread runs the re-enable posted
    // after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    // Clearing works once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.txRedPacketPrice = null;
    target.btLeft = null;

    // Without this, the view would keep the listener and, with it, the activity.
    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
