/*
 * Connects the network-error retry view of ShowOrderListActivity to its no-argument onClick, and
 * detaches that listener again in unbind.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class ShowOrderListActivity_ViewBinding implements Unbinder {
    private ShowOrderListActivity target;

    private View networkErrorRefreshView;

    @UiThread
    public ShowOrderListActivity_ViewBinding(ShowOrderListActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowOrderListActivity_ViewBinding(final ShowOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such view, so the layout must contain
        // network_error_refresh.
        view = Utils.findRequiredView(source, R.id.network_error_refresh, "method 'onClick'");
        networkErrorRefreshView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not start two refreshes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowOrderListActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        networkErrorRefreshView.setOnClickListener(null);
        networkErrorRefreshView = null;
    }
}
