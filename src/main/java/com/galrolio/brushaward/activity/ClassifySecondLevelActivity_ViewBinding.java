/*
 * Binds ClassifySecondLevelActivity's four view fields to views found by id under a root view, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.view.TitleBarView;

public class ClassifySecondLevelActivity_ViewBinding implements Unbinder {
  private ClassifySecondLevelActivity target;

  @UiThread
  public ClassifySecondLevelActivity_ViewBinding(ClassifySecondLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifySecondLevelActivity_ViewBinding(ClassifySecondLevelActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBannerHomePage.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySecondLevelActivity target = this.target;
    // unbind may run only once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRecyclerView = null;
    target.mTitleBarView = null;
    target.mScrollView = null;
  }
}
