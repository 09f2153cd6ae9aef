/*
 * Binds InputOldPasswordActivity's title bar and password field by id, and routes clicks on the
 * verification-code link to onViewClicked through a debouncing listener. The link view is kept in
 * a field so unbind can detach its listener.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;
import com.galrolio.brushaward.view.TitleBarView;

public class InputOldPasswordActivity_ViewBinding implements Unbinder {
  private InputOldPasswordActivity target;

  private View changePasswordView;

  @UiThread
  public InputOldPasswordActivity_ViewBinding(InputOldPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputOldPasswordActivity_ViewBinding(final InputOldPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mPasswordText'", PasswordEdittext.class);
    // The description string names the method, so a layout missing this id fails with a message
    // that points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.verification_code_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    // The debouncing listener ignores taps that come quickly after the first one. This keeps a
    // double tap from finishing the screen and starting SMS verification twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputOldPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mPasswordText = null;

    // Removing the listener drops the view's reference back to the activity. After this, a second
    // unbind throws at the null check above.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
