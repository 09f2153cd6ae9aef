/*
 * Binds the refresh button in ShowOrderFragment's view to the fragment's onClick, and removes that
 * binding again in unbind.
 */
package com.galrolio.brushaward.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

/**
 * ButterKnife binding for ShowOrderFragment: sends clicks on the network-error refresh
 * button to onClick. The other views are looked up by the fragment itself.
 */
public class ShowOrderFragment_ViewBinding implements Unbinder {
  private ShowOrderFragment target;

  private View btnRefreshView;

  @UiThread
  public ShowOrderFragment_ViewBinding(final ShowOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.btn_refresh is missing, and this text names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    btnRefreshView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOrderFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call and the second call
    // then sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
