/*
 * Binds SearchCityActivity's views for ButterKnife. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each required view in the given source and
 * stores it in the activity's fields. It also routes clicks on the back image to onViewClicked.
 * unbind reverses this once: it nulls the fields and detaches the click listener.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.LetterListView;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for SearchCityActivity: finds the back button (its click goes to
 * onViewClicked), the title bar, the search box, the city list and the letter index.
 */
public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  /**
   * The back image is kept so unbind can remove the click listener it was given.
   */
  private View btLeftImgView;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // The lookups run on the decor view, so the activity's layout must already be set. Each view
    // below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method; ButterKnife uses it in the exception
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_left_img, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left_img, "field 'btLeft'", ImageView.class);
    btLeftImgView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLetterListView = Utils.findRequiredViewAsType(source, R.id.letter_list_view, "field 'mLetterListView'", LetterListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLeft = null;
    target.titleBarView = null;
    target.mEditSearch = null;
    target.mRecyclerView = null;
    target.mLetterListView = null;

    // Removing the listener drops its reference to the activity.
    btLeftImgView.setOnClickListener(null);
    btLeftImgView = null;
  }
}
