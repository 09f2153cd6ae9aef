/*
 * Connects each view field of DownLoadGainCashDetailActivity to its view by id and clears them
 * again on unbind. The constructor looks up every required view under the given root, checks it
 * against the field's type, and routes clicks on the four buttons through debouncing listeners to
 * onViewClicked. It keeps those four button views so that unbind can detach their listeners.
 * unbind nulls every field and may run only once.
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
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.CustomRoundImageView;
import com.galrolio.brushaward.view.TitleBarView;

public class DownLoadGainCashDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private DownLoadGainCashDetailActivity target;

  /**
   * These button views are kept only so that unbind can remove their click listeners.
   */
  private View homeBtView;

  private View collectBtView;

  private View serviceBtView;

  private View gainCashBtView;

  @UiThread
  public DownLoadGainCashDetailActivity_ViewBinding(DownLoadGainCashDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set. onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadGainCashDetailActivity_ViewBinding(final DownLoadGainCashDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", CustomRoundImageView.class);
    target.txGain = Utils.findRequiredViewAsType(source, R.id.tx_gain, "field 'txGain'", TextView.class);
    target.txHighGain = Utils.findRequiredViewAsType(source, R.id.tx_high_gain, "field 'txHighGain'", TextView.class);
    target.txActivityTime = Utils.findRequiredViewAsType(source, R.id.tx_activity_time, "field 'txActivityTime'", TextView.class);
    target.llAwards = Utils.findRequiredViewAsType(source, R.id.ll_awards, "field 'llAwards'", LinearLayout.class);
    target.txAppIntro = Utils.findRequiredViewAsType(source, R.id.tx_app_intro, "field 'txAppIntro'", TextView.class);
    // Each button is found once as a plain view. That single reference serves the typed field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.home_bt, "field 'homeBt' and method 'onViewClicked'");
    target.homeBt = Utils.castView(view, R.id.home_bt, "field 'homeBt'", TextView.class);
    homeBtView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_bt, "field 'collectBt' and method 'onViewClicked'");
    target.collectBt = Utils.castView(view, R.id.collect_bt, "field 'collectBt'", TextView.class);
    collectBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_bt, "field 'serviceBt' and method 'onViewClicked'");
    target.serviceBt = Utils.castView(view, R.id.service_bt, "field 'serviceBt'", TextView.class);
    serviceBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gain_cash, "field 'btGainCash' and method 'onViewClicked'");
    target.btGainCash = Utils.castView(view, R.id.bt_gain_cash, "field 'btGainCash'", TextView.class);
    gainCashBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.txAppContent = Utils.findRequiredViewAsType(source, R.id.tx_app_content, "field 'txAppContent'", TextView.class);
    target.selfCustomAdvView = Utils.findRequiredViewAsType(source, R.id.self_custom_adv_view, "field 'selfCustomAdvView'", CustomAdvView.class);
    target.imgCustomAdvView = Utils.findRequiredViewAsType(source, R.id.img_custom_adv_view, "field 'imgCustomAdvView'", CustomAdvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadGainCashDetailActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.imgApp = null;
    target.txGain = null;
    target.txHighGain = null;
    target.txActivityTime = null;
    target.llAwards = null;
    target.txAppIntro = null;
    target.homeBt = null;
    target.collectBt = null;
    target.serviceBt = null;
    target.btGainCash = null;
    target.txName = null;
    target.txAppContent = null;
    target.selfCustomAdvView = null;
    target.imgCustomAdvView = null;

    // Each listener is an inner object that references the activity. Clearing them stops the
    // buttons from keeping the activity reachable.
    homeBtView.setOnClickListener(null);
    homeBtView = null;
    collectBtView.setOnClickListener(null);
    collectBtView = null;
    serviceBtView.setOnClickListener(null);
    serviceBtView = null;
    gainCashBtView.setOnClickListener(null);
    gainCashBtView = null;
  }
}
