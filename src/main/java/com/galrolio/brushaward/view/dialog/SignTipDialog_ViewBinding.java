/*
 * Binds the single close image of a SignTipDialog, found by id in the given view or by default in
 * the dialog's decor view, and sends its debounced clicks to the dialog's no-argument
 * onViewClicked. unbind clears the field and the listener and throws if called a second time.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class SignTipDialog_ViewBinding implements Unbinder {
  private SignTipDialog target;

  private View viewBtClose;

  @UiThread
  public SignTipDialog_ViewBinding(SignTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignTipDialog_ViewBinding(final SignTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onViewClicked'");
    // Here bt_close must be an ImageView, while ContinuousSignInDialog binds a TextView under the
    // same id.
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", ImageView.class);
    viewBtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btClose = null;

    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
  }
}
