/*
 * Looks up the purchase record screen's views by resource id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the search root, so the activity's content view
 * must already be set. Each lookup goes through ButterKnife's Utils, which fails with the quoted
 * field description if a required view is absent or, for the typed lookups, of another type. The
 * target reference is the only state kept; unbind nulls it before the fields, so a second unbind
 * throws IllegalStateException instead of clearing anything twice.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class PurchaseRecordListActivity_ViewBinding implements Unbinder {
    private PurchaseRecordListActivity target;

    @UiThread
    public PurchaseRecordListActivity_ViewBinding(PurchaseRecordListActivity target) {
        // Searching from the decor view covers the whole window, so every id bound below is found
        // wherever it sits in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseRecordListActivity_ViewBinding(PurchaseRecordListActivity target, View source) {
        this.target = target;

        // Fields bound with findRequiredView keep the plain View type, while
        // findRequiredViewAsType also casts the result, as it does for the two LinearLayout
        // containers and the title bar, refresh layout and RecyclerView below.
        target.mSelfPickupOrderView = Utils.findRequiredView(source, R.id.self_pickup_order_bt, "field 'mSelfPickupOrderView'");
        target.mDeliveryOrderView = Utils.findRequiredView(source, R.id.delivery_order_bt, "field 'mDeliveryOrderView'");
        target.mSelfPickupLayout = Utils.findRequiredViewAsType(source, R.id.self_pickup_layout, "field 'mSelfPickupLayout'", LinearLayout.class);
        target.mDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_layout, "field 'mDeliveryLayout'", LinearLayout.class);
        target.mSelfPickupAllBt = Utils.findRequiredView(source, R.id.slef_pickup_all, "field 'mSelfPickupAllBt'");
        target.mSelfPickupPaddingPayBt = Utils.findRequiredView(source, R.id.slef_pickup_padding_pay, "field 'mSelfPickupPaddingPayBt'");
        target.mSelfPickupPaddingGetBt = Utils.findRequiredView(source, R.id.slef_pickup_padding_get, "field 'mSelfPickupPaddingGetBt'");
        target.mSelfPickupAlreadyReceiveBt = Utils.findRequiredView(source, R.id.self_pickup_already_receive, "field 'mSelfPickupAlreadyReceiveBt'");

        target.mDeliveryAllBt = Utils.findRequiredView(source, R.id.delivery_all, "field 'mDeliveryAllBt'");
        target.mDeliveryPaddingPayBt = Utils.findRequiredView(source, R.id.delivery_padding_pay, "field 'mDeliveryPaddingPayBt'");
        target.mDeliveryPaddingSentBt = Utils.findRequiredView(source, R.id.delivery_padding_sent, "field 'mDeliveryPaddingSentBt'");
        target.mDeliveryAlreadySentBt = Utils.findRequiredView(source, R.id.delivery_already_sent, "field 'mDeliveryAlreadySentBt'");
        target.mDeliveryAlreadyFinishBt = Utils.findRequiredView(source, R.id.delivery_already_finish, "field 'mDeliveryAlreadyFinishBt'");


        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseRecordListActivity target = this.target;
        // The target is nulled before the fields, so a repeated call finds null here and throws
        // rather than nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelfPickupOrderView = null;
        target.mDeliveryOrderView = null;
        target.mSelfPickupLayout = null;
        target.mDeliveryLayout = null;

        target.mSelfPickupAllBt = null;
        target.mSelfPickupPaddingPayBt = null;
        target.mSelfPickupPaddingGetBt = null;
        target.mSelfPickupAlreadyReceiveBt = null;

        target.mDeliveryAllBt = null;
        target.mDeliveryPaddingPayBt = null;
        target.mDeliveryPaddingSentBt = null;
        target.mDeliveryAlreadySentBt = null;
        target.mDeliveryAlreadyFinishBt = null;


        target.mTitleBarView = null;
        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
