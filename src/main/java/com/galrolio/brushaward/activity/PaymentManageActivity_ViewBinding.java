/*
 * Connects PaymentManageActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id and casts it into the matching target field. It
 * also gives both password rows a debouncing listener that forwards the tap to onViewClicked. It
 * keeps the target and the two clickable views so that unbind can null the fields and detach the
 * listeners, and unbind can run only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class PaymentManageActivity_ViewBinding implements Unbinder {
  private PaymentManageActivity target;

  private View setPasswordView;
  private View setLoginPasswordView;

  @UiThread
  public PaymentManageActivity_ViewBinding(PaymentManageActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole content the
    // activity has set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentManageActivity_ViewBinding(final PaymentManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIsSetOrChange = Utils.findRequiredViewAsType(source, R.id.is_set_or_change, "field 'mIsSetOrChange'", TextView.class);
    // The description string goes into the error raised when the id is missing, naming both the
    // field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.set_password_bt, "field 'mSetPasswordBt' and method 'onViewClicked'");
    target.mSetPasswordBt = Utils.castView(view, R.id.set_password_bt, "field 'mSetPasswordBt'", LinearLayout.class);
    setPasswordView = view;
    // Debouncing suppresses repeated clicks in quick succession before they reach onViewClicked,
    // so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIsLoginSetOrChange = Utils.findRequiredViewAsType(source, R.id.is_login_set_or_change, "field 'mIsLoginSetOrChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_login_password_bt, "field 'mSetLoginPasswordBt' and method 'onViewClicked'");
    target.mSetLoginPasswordBt = Utils.castView(view, R.id.set_login_password_bt, "field 'mSetLoginPasswordBt'", LinearLayout.class);
    setLoginPasswordView = view;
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
    PaymentManageActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIsSetOrChange = null;
    target.mSetPasswordBt = null;
    target.mIsLoginSetOrChange = null;
    target.mSetLoginPasswordBt = null;

    // Each listener holds a reference to the activity, so it is detached to let the activity be
    // released.
    setPasswordView.setOnClickListener(null);
    setPasswordView = null;
    setLoginPasswordView.setOnClickListener(null);
    setLoginPasswordView = null;
  }
}
