/*
 * Binds VerificationCodeDialog to its layout: the constructor finds each view by id under source,
 * stores it in the dialog's fields, and hands four of them debouncing click listeners that all
 * call the same onViewClicked. The clickable views are also kept in this object's own fields, so
 * unbind can remove their listeners after the dialog's fields are cleared. unbind may be called
 * only once.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.PasswordEdittext;

/**
 * ButterKnife binding for VerificationCodeDialog: finds the hint text, the code input and the
 * buttons, and sends clicks on the close, send-again, left and right buttons to onViewClicked.
 */
public class VerificationCodeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private VerificationCodeDialog target;

  /**
   * Held here as well as on the dialog so unbind can still reach these views after it has nulled
   * the dialog's fields.
   */
  private View btLeftView;
  private View btCancelView;
  private View btRightView;
  private View btSendAgainView;

  @UiThread
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    // Looks views up in the dialog window's decor view, so the dialog's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeDialog_ViewBinding(final VerificationCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, and castView throws when the view is of another type.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", ImageView.class);
    btCancelView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enabling post runs on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons call the same method, which has to tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // These two views get no click listener, so they are stored only on the dialog and not kept
    // here.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mPasswordText'", PasswordEdittext.class);
    view = Utils.findRequiredView(source, R.id.bt_send_again, "field 'mBtSendAgain' and method 'onViewClicked'");
    target.mBtSendAgain = Utils.castView(view, R.id.bt_send_again, "field 'mBtSendAgain'", TextView.class);
    btSendAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewClicked'");
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", TextView.class);
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'mBtRight' and method 'onViewClicked'");
    target.mBtRight = Utils.castView(view, R.id.bt_right, "field 'mBtRight'", TextView.class);
    btRightView = view;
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
    VerificationCodeDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    target.mBtCancel = null;
    target.mContent = null;
    target.mPasswordText = null;
    target.mBtSendAgain = null;
    target.mBtLeft = null;
    target.mBtRight = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the dialog.
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    btSendAgainView.setOnClickListener(null);
    btSendAgainView = null;
  }
}
