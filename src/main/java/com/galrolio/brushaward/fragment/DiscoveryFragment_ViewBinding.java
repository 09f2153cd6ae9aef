/*
 * Binds DiscoveryFragment's views and click handlers from a root view under ButterKnife's Unbinder
 * contract. The constructor looks up four plain views and five clickable ones, and stores all but
 * bt_issue in the fragment's fields. It routes clicks on all five to target.onViewClicked through
 * DebouncingOnClickListener. Its own references to the clickable views let unbind detach their
 * listeners; unbind then nulls every field it set and may run only once.
 */
package com.galrolio.brushaward.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class DiscoveryFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private DiscoveryFragment target;

    /**
     * Kept only so that unbind can remove the click listeners later.
     */
    private View brushAwardDynamicView;
    private View redPacketDynamicView;
    private View lotteryResultsView;
    private View offlineActivitiesView;
    private View issueView;

    @UiThread
    public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name when the id is missing or the view
        // has another type, so the layout must contain all of these ids.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.bt_brush_award_dynamic, "field 'btBrushAwardDynamic' and method 'onViewClicked'");
        target.btBrushAwardDynamic = Utils.castView(view, R.id.bt_brush_award_dynamic, "field 'btBrushAwardDynamic'", RelativeLayout.class);
        brushAwardDynamicView = view;
        // Every button hands its clicked view to the same onViewClicked, so the fragment has to
        // tell the buttons apart by the view it receives; the debouncing listener drops clicks
        // that come too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_red_packet_dynamic, "field 'btRedPacketDynamic' and method 'onViewClicked'");
        target.btRedPacketDynamic = Utils.castView(view, R.id.bt_red_packet_dynamic, "field 'btRedPacketDynamic'", RelativeLayout.class);
        redPacketDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_lottery_results, "field 'btLotteryResults' and method 'onViewClicked'");
        target.btLotteryResults = Utils.castView(view, R.id.bt_lottery_results, "field 'btLotteryResults'", RelativeLayout.class);
        lotteryResultsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_offline_activities, "field 'btOfflineActivities' and method 'onViewClicked'");
        target.btOfflineActivities = Utils.castView(view, R.id.bt_offline_activities, "field 'btOfflineActivities'", RelativeLayout.class);
        offlineActivitiesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // bt_issue is looked up only for its click handler, and no fragment field receives it, so
        // issueView is its only reference here.
        view = Utils.findRequiredView(source, R.id.bt_issue, "method 'onViewClicked'");
        issueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.refresh = null;
        target.tabRecyclerView = null;
        target.recyclerView = null;
        target.btBrushAwardDynamic = null;
        target.btRedPacketDynamic = null;
        target.btLotteryResults = null;
        target.btOfflineActivities = null;

        // Removing the listeners means the views no longer hold handlers that reference the
        // fragment.
        brushAwardDynamicView.setOnClickListener(null);
        brushAwardDynamicView = null;
        redPacketDynamicView.setOnClickListener(null);
        redPacketDynamicView = null;
        lotteryResultsView.setOnClickListener(null);
        lotteryResultsView = null;
        offlineActivitiesView.setOnClickListener(null);
        offlineActivitiesView = null;
        issueView.setOnClickListener(null);
        issueView = null;
    }
}
