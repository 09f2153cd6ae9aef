/*
 * Connects each view field of ShopDetailActivity to the view with its id in the activity's layout,
 * and clears the fields again on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Every lookup is required, so a layout
 * missing one of these ids fails at bind time, and the typed lookups also check the view class.
 * unbind nulls every field and the stored target, so it can succeed only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ShopDetailActivity target;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is not found.
    target.mBackBt = Utils.findRequiredView(source, R.id.btnBack, "field 'mBackBt'");
    target.mSearchView = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mServiceBt = Utils.findRequiredView(source, R.id.btnCustomerService, "field 'mServiceBt'");
    target.mShareBt = Utils.findRequiredView(source, R.id.btnShare, "field 'mShareBt'");
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.imgShopLogo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.mActivityText = Utils.findRequiredViewAsType(source, R.id.tvActivityMsg, "field 'mActivityText'", TextView.class);
    target.mPayAttention = Utils.findRequiredViewAsType(source, R.id.pay_attention_bt, "field 'mPayAttention'", TextView.class);
    target.mShopSummary = Utils.findRequiredViewAsType(source, R.id.tvShopSummary, "field 'mShopSummary'", TextView.class);
    target.mShopDistance = Utils.findRequiredViewAsType(source, R.id.shop_distance, "field 'mShopDistance'", TextView.class);
    target.mShopFans = Utils.findRequiredViewAsType(source, R.id.shop_fans, "field 'mShopFans'", TextView.class);
    target.mAllPrizeBt = Utils.findRequiredViewAsType(source, R.id.product_detail_bt, "field 'mAllPrizeBt'", TextView.class);
    target.mAllPromotionBt = Utils.findRequiredViewAsType(source, R.id.participate_record_bt, "field 'mAllPromotionBt'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBt = null;
    target.mSearchView = null;
    target.mServiceBt = null;
    target.mShareBt = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.mActivityText = null;
    target.mPayAttention = null;
    target.mShopSummary = null;
    target.mShopDistance = null;
    target.mShopFans = null;
    target.mAllPrizeBt = null;
    target.mAllPromotionBt = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
