/*
 * Binds the cash search result screen: it looks up the list, refresh layout, search text and two
 * buttons under a root view and assigns them to the activity. Clicks on both buttons go to the
 * activity's onViewClicked. Unlike the plain search screen, both clickable buttons are also stored
 * in fields. unbind undoes the field assignments and removes the listeners, and it may be called
 * only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

public class SearchResultGainCashActivity_ViewBinding implements Unbinder {
  private SearchResultGainCashActivity target;

  private View viewBtLeft;

  private View viewBtSearchBar;

  @UiThread
  public SearchResultGainCashActivity_ViewBinding(SearchResultGainCashActivity target) {
    // The decor view is used as the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultGainCashActivity_ViewBinding(final SearchResultGainCashActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view is of another class, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewClicked'");
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", ImageView.class);
    viewBtLeft = view;
    // Repeat clicks that arrive before the current one has been handled are dropped by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_search_bar, "field 'mBtSearchBar' and method 'onViewClicked'");
    // The same view is cast to LinearLayout for the field before its listener is kept for unbind.
    target.mBtSearchBar = Utils.castView(view, R.id.bt_search_bar, "field 'mBtSearchBar'", LinearLayout.class);
    viewBtSearchBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultGainCashActivity target = this.target;
    // Calling unbind twice throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mBtLeft = null;
    target.mTxSearch = null;
    target.mBtSearchBar = null;

    // Removing the listeners drops their hold on the activity. The views' own fields were already
    // nulled above.
    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtSearchBar.setOnClickListener(null);
    viewBtSearchBar = null;
  }
}
