/*
 * ButterKnife view binding that fills LotteryResultsActivity's title bar and results list from a
 * root view, and nulls them again in unbind.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for LotteryResultsActivity: finds the title bar and the results list.
 */
public class LotteryResultsActivity_ViewBinding implements Unbinder {
  private LotteryResultsActivity target;

  @UiThread
  public LotteryResultsActivity_ViewBinding(LotteryResultsActivity target) {
    // Uses the window's decor view as root, so both ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryResultsActivity_ViewBinding(final LotteryResultsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryResultsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
  }
}
