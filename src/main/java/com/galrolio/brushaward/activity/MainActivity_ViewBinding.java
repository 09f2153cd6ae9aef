/*
 * ButterKnife view binding for MainActivity. It looks up the five bottom tab layouts, the red
 * packet tab, the view pager, the guide image and the guide overlay in a root view. Every layout
 * except the image and pager gets a debouncing click listener that forwards to
 * target.onViewClicked. unbind nulls every target field and removes those listeners, and may run
 * only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.NoHorizontalScrollViewPager;

/**
 * ButterKnife binding for MainActivity: finds the bottom tab buttons, the view pager and
 * the first-run guide overlay, and sends clicks on the tabs and the overlay to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Keeps each clickable view so unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View btHomePageView;
  private View btActivityView;
  private View btMallView;
  private View btMemberView;
  private View btMineView;
  private View leadLayoutView;
  private View btRedPacketView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, before it is cast into the target's field.
    View view;
    // findRequiredView throws if the id is missing; castView throws if it is not a LinearLayout;
    // the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_home_page, "field 'mBtHomePage' and method 'onViewClicked'");
    target.mBtHomePage = Utils.castView(view, R.id.bt_home_page, "field 'mBtHomePage'", LinearLayout.class);
    btHomePageView = view;
    // The debouncing listener drops a click that follows another before it has been handled, so a
    // quick double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable layouts call the same handler, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity, "field 'mBtActivity' and method 'onViewClicked'");
    target.mBtActivity = Utils.castView(view, R.id.bt_activity, "field 'mBtActivity'", LinearLayout.class);
    btActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mall, "field 'mBtMall' and method 'onViewClicked'");
    target.mBtMall = Utils.castView(view, R.id.bt_mall, "field 'mBtMall'", LinearLayout.class);
    btMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_member, "field 'mBtMember' and method 'onViewClicked'");
    target.mBtMember = Utils.castView(view, R.id.bt_member, "field 'mBtMember'", LinearLayout.class);
    btMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine, "field 'mBtMine' and method 'onViewClicked'");
    target.mBtMine = Utils.castView(view, R.id.bt_mine, "field 'mBtMine'", LinearLayout.class);
    btMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager and guide image get no click listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoHorizontalScrollViewPager.class);
    target.mLeadImage = Utils.findRequiredViewAsType(source, R.id.lead_image, "field 'mLeadImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lead_layout, "field 'mLeadLayout' and method 'onViewClicked'");
    target.mLeadLayout = Utils.castView(view, R.id.lead_layout, "field 'mLeadLayout'", LinearLayout.class);
    leadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_red_packet, "field 'mBtRedPacket' and method 'onViewClicked'");
    target.mBtRedPacket = Utils.castView(view, R.id.bt_red_packet, "field 'mBtRedPacket'", LinearLayout.class);
    btRedPacketView = view;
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
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtHomePage = null;
    target.mBtActivity = null;
    target.mBtMall = null;
    target.mBtMember = null;
    target.mBtMine = null;
    target.mViewPager = null;
    target.mLeadImage = null;
    target.mLeadLayout = null;
    target.mBtRedPacket = null;

    // Removing the listeners stops these views from holding the target through the anonymous
    // listeners.
    btHomePageView.setOnClickListener(null);
    btHomePageView = null;
    btActivityView.setOnClickListener(null);
    btActivityView = null;
    btMallView.setOnClickListener(null);
    btMallView = null;
    btMemberView.setOnClickListener(null);
    btMemberView = null;
    btMineView.setOnClickListener(null);
    btMineView = null;
    leadLayoutView.setOnClickListener(null);
    leadLayoutView = null;
    btRedPacketView.setOnClickListener(null);
    btRedPacketView = null;
  }
}
