/*
 * Connects a CommonHintDialog's views to its fields through ButterKnife. The one-argument
 * constructor looks them up in the dialog's decor view. The content text is assigned directly,
 * while the left, right and cancel buttons are each assigned and given a debouncing click listener
 * that passes the clicked view to onViewClicked. The three button views are also kept here so
 * unbind can detach their listeners after nulling the dialog's fields.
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

public class CommonHintDialog_ViewBinding implements Unbinder {
  private CommonHintDialog target;

  private View viewBtLeft;

  private View viewBtRight;

  private View viewBtCancel;

  @UiThread
  public CommonHintDialog_ViewBinding(CommonHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHintDialog_ViewBinding(final CommonHintDialog target, View source) {
    this.target = target;

    View view;
    // The findRequiredView methods throw if the id is not in the tree, and the quoted text names
    // the field in that error.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'mBtLeft' and method 'onViewClicked'");
    target.mBtLeft = Utils.castView(view, R.id.bt_left, "field 'mBtLeft'", TextView.class);
    viewBtLeft = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    CommonHintDialog target = this.target;
    // target is nulled on the first unbind and stays null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mBtLeft = null;
    target.mBtRight = null;
    target.mBtCancel = null;

    viewBtLeft.setOnClickListener(null);
    viewBtLeft = null;
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
