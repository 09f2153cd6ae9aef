/*
 * Connects a TitleBarView's view fields to the child views found under a source view, and clears
 * them again. The constructor looks up each id and stores the typed view on the target. unbind
 * nulls the same fields and works only once: it throws if the target has already been released.
 */
package com.galrolio.brushaward.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class TitleBarView_ViewBinding implements Unbinder {
  private TitleBarView target;

  /**
   * Searches the target itself for the child views, for a TitleBarView that contains its own
   * children.
   */
  @UiThread
  public TitleBarView_ViewBinding(TitleBarView target) {
    this(target, target);
  }

  @UiThread
  public TitleBarView_ViewBinding(TitleBarView target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name is used in the error ButterKnife raises when
    // the id is missing or the view has a different type.
    target.mBtLeft = Utils.findRequiredViewAsType(source, R.id.bt_left, "field 'mBtLeft'", ImageView.class);
    target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'mTxTitle'", TextView.class);
    target.mBtRight = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'mBtRight'", ImageView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mImgTopProjection = Utils.findRequiredViewAsType(source, R.id.img_top_projection, "field 'mImgTopProjection'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mTxRight = Utils.findRequiredViewAsType(source, R.id.tx_right, "field 'mTxRight'", TextView.class);
    target.mBtRightTwo = Utils.findRequiredViewAsType(source, R.id.bt_right_two, "field 'mBtRightTwo'", ImageView.class);
    // The divider is kept as a plain View, so it gets no type check.
    target.mDividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    target.txLeft = Utils.findRequiredViewAsType(source, R.id.tx_left, "field 'txLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBarView target = this.target;
    // The target reference is cleared before the fields, so any later call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtLeft = null;
    target.mTxTitle = null;
    target.mBtRight = null;
    target.mLayoutTitleBar = null;
    target.mImgTopProjection = null;
    target.mRootView = null;
    target.mTxRight = null;
    target.mBtRightTwo = null;
    target.mDividerLine = null;
    target.txLeft = null;
  }
}
