/*
 * Copies the title bar and WebView found by id into H5WebPageActivity's fields, and nulls them
 * again on unbind; a missing view or a view of the wrong type makes findRequiredViewAsType fail at
 * bind time.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * Binds the two views of H5WebPageActivity by id and clears them again on unbind.
 */
public class H5WebPageActivity_ViewBinding implements Unbinder {
  private H5WebPageActivity target;

  @UiThread
  public H5WebPageActivity_ViewBinding(H5WebPageActivity target) {
    // Without a given root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5WebPageActivity_ViewBinding(H5WebPageActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5WebPageActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mWebView = null;
  }
}
