/*
 * Binds the left, right and cancel buttons of a HintSetPasswordDialog from its view tree, the
 * decor view by default, typing the first two as TextView and cancel as ImageView. Each button's
 * debounced click goes to onViewClicked with the clicked view. The button views are kept here as
 * well, so unbind, which can run once, can remove their listeners after clearing the dialog's
 * three fields.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class HintSetPasswordDialog_ViewBinding implements Unbinder {
  private HintSetPasswordDialog target;

  private View viewBtLeft;

  private View viewBtRight;

  private View viewBtCancel;

  @UiThread
  public HintSetPasswordDialog_ViewBinding(HintSetPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintSetPasswordDialog_ViewBinding(final HintSetPasswordDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewClicked'");
    // castView throws if the view found under bt_left is not a TextView, so the layout must use
    // one there.
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", TextView.class);
    viewBtLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons share this one handler; passing the clicked view lets the dialog tell
        // them apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'mBtRight' and method 'onViewClicked'");
    target.mBtRight = Utils.castView(view, R.id.bt_right, "field 'mBtRight'", TextView.class);
    viewBtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", ImageView.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HintSetPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtLeft = null;
    target.mBtRight = null;
    target.mBtCancel = null;

    // Listeners are removed through the views kept in this binding, because the dialog's own
    // fields were nulled just above.
    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
