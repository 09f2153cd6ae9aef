/*
 * Binds the title bar and two TextViews of a MerchantEnterActivity. A click on either TextView
 * goes to onViewClicked with the clicked view, so the activity tells the two apart by its id. The
 * raw views are kept so that unbind can take their listeners off.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for MerchantEnterActivity: finds the title bar and the two entry buttons,
 * whose clicks go to onViewClicked.
 */
public class MerchantEnterActivity_ViewBinding implements Unbinder {
  private MerchantEnterActivity target;

  /**
   * Held only so unbind can remove the click listeners set below.
   */
  private View btEnterpriseEnterView;
  private View btShopEnterView;

  @UiThread
  public MerchantEnterActivity_ViewBinding(MerchantEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantEnterActivity_ViewBinding(final MerchantEnterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // The view is found once and then cast for the field, while the uncast view carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_enterprise_enter, "field 'mBtEnterpriseEnter' and method 'onViewClicked'");
    target.mBtEnterpriseEnter = Utils.castView(view, R.id.bt_enterprise_enter, "field 'mBtEnterpriseEnter'", TextView.class);
    btEnterpriseEnterView = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread runs the re-enable it
    // posts after a click, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop_enter, "field 'mBtShopEnter' and method 'onViewClicked'");
    target.mBtShopEnter = Utils.castView(view, R.id.bt_shop_enter, "field 'mBtShopEnter'", TextView.class);
    btShopEnterView = view;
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
    MerchantEnterActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mBtEnterpriseEnter = null;
    target.mBtShopEnter = null;

    // Removing the listeners stops the buttons from holding the activity through them.
    btEnterpriseEnterView.setOnClickListener(null);
    btEnterpriseEnterView = null;
    btShopEnterView.setOnClickListener(null);
    btShopEnterView = null;
  }
}
