/*
 * Binds the title bar and password field of InputNewPasswordAgainActivity by resource id into the
 * activity's fields, and clears them again on unbind. The one-argument constructor looks the views
 * up from the window's decor view.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;
import com.galrolio.brushaward.view.TitleBarView;

public class InputNewPasswordAgainActivity_ViewBinding implements Unbinder {
  private InputNewPasswordAgainActivity target;

  @UiThread
  public InputNewPasswordAgainActivity_ViewBinding(InputNewPasswordAgainActivity target) {
    // The decor view is the root of the activity's whole layout, so both ids are searched across
    // the full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputNewPasswordAgainActivity_ViewBinding(InputNewPasswordAgainActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mPasswordText'", PasswordEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputNewPasswordAgainActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mPasswordText = null;
  }
}
