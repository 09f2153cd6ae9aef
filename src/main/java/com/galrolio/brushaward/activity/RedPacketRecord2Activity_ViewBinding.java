/*
 * Looks up RedPacketRecord2Activity's views by id and wires both tab buttons to onViewClicked. The
 * two buttons are found as plain views, cast to RelativeLayout, and also kept in fields so unbind
 * can detach their listeners. Each lookup fails with a message naming the field, and the method
 * too where one is bound, when the id is missing or has the wrong type.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class RedPacketRecord2Activity_ViewBinding implements Unbinder {
  private RedPacketRecord2Activity target;

  private View btMineReceiveView;
  private View btMineIssueView;

  @UiThread
  public RedPacketRecord2Activity_ViewBinding(RedPacketRecord2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecord2Activity_ViewBinding(final RedPacketRecord2Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_mine_receive, "field 'btMineReceive' and method 'onViewClicked'");
    target.btMineReceive = Utils.castView(view, R.id.bt_mine_receive, "field 'btMineReceive'", RelativeLayout.class);
    btMineReceiveView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap on a tab gives a single onViewClicked and a single loadData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_issue, "field 'btMineIssue' and method 'onViewClicked'");
    target.btMineIssue = Utils.castView(view, R.id.bt_mine_issue, "field 'btMineIssue'", RelativeLayout.class);
    btMineIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecord2Activity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMineReceive = null;
    target.btMineIssue = null;
    target.recyclerView = null;
    target.refresh = null;
    target.titleBarView = null;

    // Removing the listeners stops the button views from holding the activity through the
    // anonymous listeners, which call target.onViewClicked.
    btMineReceiveView.setOnClickListener(null);
    btMineReceiveView = null;
    btMineIssueView.setOnClickListener(null);
    btMineIssueView = null;
  }
}
