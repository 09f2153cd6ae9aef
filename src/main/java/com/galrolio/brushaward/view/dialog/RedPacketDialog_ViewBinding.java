/*
 * ButterKnife binding used by ButterKnife.bind(this) in RedPacketDialog. It looks up each
 * annotated view by id, writes it into the dialog's package-private fields and wires the close and
 * open buttons to onViewClicked. unbind reverses this by clearing the fields and detaching the two
 * click listeners, and it can succeed only once.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
  private RedPacketDialog target;

  /**
   * Held so that unbind can detach the listeners attached here.
   */
  private View btCloseView;
  private View btOpenView;

  @UiThread
  public RedPacketDialog_ViewBinding(RedPacketDialog target) {
    // Uses the window's decor view as the search root, so every view in the dialog's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if an id is missing from the
    // layout, so every id bound here must exist in layout_red_packet_dialog.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onViewClicked'");
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", ImageView.class);
    btCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks on bound views, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", ImageView.class);
    target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.txCompanySlogan = Utils.findRequiredViewAsType(source, R.id.tx_company_slogan, "field 'txCompanySlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_open, "field 'btOpen' and method 'onViewClicked'");
    // bt_open is declared as a plain View, so it is stored without a cast.
    target.btOpen = view;
    btOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.tx_lose_efficacy, "field 'txLoseEfficacy'", TextView.class);
    target.llRedPacket = Utils.findRequiredViewAsType(source, R.id.ll_red_packet, "field 'llRedPacket'", LinearLayout.class);
    target.llRedPacketHelp = Utils.findRequiredViewAsType(source, R.id.ll_red_packet_help, "field 'llRedPacketHelp'", LinearLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.btClose = null;
    target.imgCompany = null;
    target.txCompanyName = null;
    target.text = null;
    target.txCompanySlogan = null;
    target.btOpen = null;
    target.txLoseEfficacy = null;
    target.llRedPacket = null;
    target.llRedPacketHelp = null;
    target.flBg = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from keeping it
    // reachable.
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
