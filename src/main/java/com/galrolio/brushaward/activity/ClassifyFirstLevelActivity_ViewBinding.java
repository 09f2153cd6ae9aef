/*
 * Fills ClassifyFirstLevelActivity's title bar, category list and refresh-layout fields from the
 * given view, and nulls them in unbind. The lookups are required, so a layout without
 * title_bar_view, recycler_view or refresh, or with one of them of another type, fails when
 * binding rather than later.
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
 * ButterKnife binding for ClassifyFirstLevelActivity: finds the title bar, the category list and
 * its refresh layout.
 */
public class ClassifyFirstLevelActivity_ViewBinding implements Unbinder {
  private ClassifyFirstLevelActivity target;

  @UiThread
  public ClassifyFirstLevelActivity_ViewBinding(ClassifyFirstLevelActivity target) {
    // Uses the window's decor view as the search root, so bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyFirstLevelActivity_ViewBinding(final ClassifyFirstLevelActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFirstLevelActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
