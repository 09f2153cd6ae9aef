/*
 * Binds the settings screen: it fills six activity fields from a root view and routes clicks on
 * five views to the activity's single onClick. Three clicked views are also stored in fields; the
 * privacy and feedback rows are bound for clicks only. Every view with a listener is also kept
 * here so that unbind can remove it. unbind is valid once and nulls both the fields and those
 * references.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomSwitchView;
import com.galrolio.brushaward.view.TitleBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Five listener-holding views are kept here. Two of them, privacy and feedback, exist only in
   * this class and not in the activity.
   */
  private View viewCustomSwitch;

  private View viewLogout;

  private View viewSettingVersion;

  private View viewSettingPrivacy;

  private View viewFeedbackSetting;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so the settings layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Required typed lookups throw if the id is missing or the class does not match.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // One lookup feeds both the field and the listener. castView throws if the view is not a
    // CustomSwitchView.
    view = Utils.findRequiredView(source, R.id.custom_switch_view, "field 'mCustomSwitchView' and method 'onClick'");
    target.mCustomSwitchView = Utils.castView(view, R.id.custom_switch_view, "field 'mCustomSwitchView'", CustomSwitchView.class);
    viewCustomSwitch = view;
    // Every click binding here calls the same onClick, so the activity must branch on the clicked
    // view's id. The debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onClick'");
    target.mLogout = Utils.castView(view, R.id.logout, "field 'mLogout'", LinearLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored as a plain View, so no cast is done and any view type with this id is accepted.
    target.mWholeView = Utils.findRequiredView(source, R.id.line, "field 'mWholeView'");
    view = Utils.findRequiredView(source, R.id.setting_version, "field 'version' and method 'onClick'");
    target.version = Utils.castView(view, R.id.setting_version, "field 'version'", RelativeLayout.class);
    viewSettingVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.setting_privacy_layout, "method 'onClick'");
    viewSettingPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_setting, "method 'onClick'");
    viewFeedbackSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The null target check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mCustomSwitchView = null;
    target.mVersion = null;
    target.mLogout = null;
    target.mWholeView = null;
    target.version = null;

    // All five listeners are removed, because each one holds the activity. The view references are
    // then released.
    viewCustomSwitch.setOnClickListener(null);
    viewCustomSwitch = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewSettingVersion.setOnClickListener(null);
    viewSettingVersion = null;
    viewSettingPrivacy.setOnClickListener(null);
    viewSettingPrivacy = null;
    viewFeedbackSetting.setOnClickListener(null);
    viewFeedbackSetting = null;
  }
}
