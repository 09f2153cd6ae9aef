/*
 * Connects CityBusinessCircleActivity to its inflated layout. The constructor finds each required
 * view by id, casts it into the activity's field, and gives the four tab views and the add button
 * a debouncing click listener that forwards to onViewClicked. It keeps its own references to those
 * five clickable views so unbind can detach their listeners and then null the activity's fields.
 * unbind works once, since it clears target and throws on a second call.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class CityBusinessCircleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private CityBusinessCircleActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity fields may already be cleared
   * by then.
   */
  private View btAllView;
  private View btLifeServiceView;
  private View btProjectHiringView;
  private View btProductPromotionView;
  private View btAddView;

  @UiThread
  public CityBusinessCircleActivity_ViewBinding(CityBusinessCircleActivity target) {
    // Searches the activity's whole window decor view, so the layout must already be set. The
    // activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityBusinessCircleActivity_ViewBinding(final CityBusinessCircleActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    // findRequiredView fails when the id is absent from the layout. The string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", RelativeLayout.class);
    btAllView = view;
    // The debouncing listener drops a click that arrives before its posted reset has run, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_life_service, "field 'btLifeService' and method 'onViewClicked'");
    target.btLifeService = Utils.castView(view, R.id.bt_life_service, "field 'btLifeService'", RelativeLayout.class);
    btLifeServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_project_hiring, "field 'btProjectHiring' and method 'onViewClicked'");
    target.btProjectHiring = Utils.castView(view, R.id.bt_project_hiring, "field 'btProjectHiring'", RelativeLayout.class);
    btProjectHiringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_product_promotion, "field 'btProductPromotion' and method 'onViewClicked'");
    target.btProductPromotion = Utils.castView(view, R.id.bt_product_promotion, "field 'btProductPromotion'", RelativeLayout.class);
    btProductPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout are bound as fields only, with no listener, so unbind just nulls
    // them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", ImageView.class);
    btAddView = view;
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
    CityBusinessCircleActivity target = this.target;
    // Calling unbind a second time is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.btAll = null;
    target.btLifeService = null;
    target.btProjectHiring = null;
    target.btProductPromotion = null;
    target.recyclerView = null;
    target.mRefresh = null;
    target.btAdd = null;

    // Removing each listener stops the views from holding the anonymous listener, which captures
    // the activity.
    btAllView.setOnClickListener(null);
    btAllView = null;
    btLifeServiceView.setOnClickListener(null);
    btLifeServiceView = null;
    btProjectHiringView.setOnClickListener(null);
    btProjectHiringView = null;
    btProductPromotionView.setOnClickListener(null);
    btProductPromotionView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
