/*
 * Binds views of LuckyRecordListActivity into its fields by resource id, using ButterKnife's
 * Utils, and clears them again in unbind. The one-argument constructor searches under the activity
 * window's decor view, while the two-argument one accepts any root view.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class LuckyRecordListActivity_ViewBinding implements Unbinder {
  private LuckyRecordListActivity target;

  @UiThread
  public LuckyRecordListActivity_ViewBinding(LuckyRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyRecordListActivity_ViewBinding(LuckyRecordListActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing under source
    // or has the wrong type, so binding stops at the first such view.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.productStatueLayout = Utils.findRequiredView(source, R.id.productStatueLayout, "field 'productStatueLayout'");
    target.cashLine = Utils.findRequiredView(source, R.id.cashLine, "field 'cashLine'");
    target.productLine = Utils.findRequiredView(source, R.id.productLine, "field 'productLine'");
    target.cashCoupon = Utils.findRequiredViewAsType(source, R.id.cashCoupon, "field 'cashCoupon'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.waitReceive = Utils.findRequiredViewAsType(source, R.id.waitReceive, "field 'waitReceive'", TextView.class);
    target.pickupAlready = Utils.findRequiredViewAsType(source, R.id.pickupAlready, "field 'pickupAlready'", TextView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue, "field 'overdue'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRecordListActivity target = this.target;
    // unbind works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mTitleBarView = null;
    target.productStatueLayout = null;
    target.cashLine = null;
    target.productLine = null;
    target.cashCoupon = null;
    target.product = null;
    target.waitReceive = null;
    target.pickupAlready = null;
    target.overdue = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
