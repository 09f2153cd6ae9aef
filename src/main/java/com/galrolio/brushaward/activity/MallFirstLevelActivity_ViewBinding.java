/*
 * Binds the title bar, refresh layout and recycler view of a MallFirstLevelActivity to its fields
 * when constructed, and nulls them again in unbind. The one-argument constructor searches the
 * window's decor view; the other searches whatever root view it is given.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for MallFirstLevelActivity: finds the title bar, the refresh layout and the
 * product list.
 */
public class MallFirstLevelActivity_ViewBinding implements Unbinder {
  private MallFirstLevelActivity target;

  @UiThread
  public MallFirstLevelActivity_ViewBinding(MallFirstLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallFirstLevelActivity_ViewBinding(final MallFirstLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view there has another type, so
    // the layout must contain all three ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFirstLevelActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
