/*
 * Finds the search result screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the back and search-bar buttons to the activity's onViewClicked. Build it
 * after the activity's layout is in place, because every lookup is required. Call unbind once when
 * the views are torn down. It nulls the activity's view fields and removes both click listeners.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value here means the binding has already been cleared.
   */
  private SearchResultActivity target;

  /**
   * Kept only so unbind can remove its click listener, since the activity has no field for this
   * button.
   */
  private View viewBtLeft;

  private View viewBtSearchBar;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not the given class; the
    // quoted description names the field in that error.
    target.imgTopProjection = Utils.findRequiredViewAsType(source, R.id.img_top_projection, "field 'imgTopProjection'", ImageView.class);
    target.mBtSendThePrize = Utils.findRequiredViewAsType(source, R.id.bt_send_the_prize, "field 'mBtSendThePrize'", RadioButton.class);
    target.mBtActivity = Utils.findRequiredViewAsType(source, R.id.bt_activity, "field 'mBtActivity'", RadioButton.class);
    target.mBtProduct = Utils.findRequiredViewAsType(source, R.id.bt_product, "field 'mBtProduct'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", TextView.class);
    // Bound only for its click; the description names the method in the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.bt_left, "method 'onViewClicked'");
    viewBtLeft = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler, so the activity must tell them apart by the id of
        // the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search_bar, "method 'onViewClicked'");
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
    SearchResultActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above trips on any later call.
    this.target = null;

    target.imgTopProjection = null;
    target.mBtSendThePrize = null;
    target.mBtActivity = null;
    target.mBtProduct = null;
    target.mRadioGroup = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mTxSearch = null;

    // Each anonymous listener holds the activity, so the views would keep it reachable until the
    // listeners are removed.
    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtSearchBar.setOnClickListener(null);
    viewBtSearchBar = null;
  }
}
