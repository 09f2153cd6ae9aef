/*
 * Copies the title bar, recycler view and refresh layout of GainCashActivity out of a root view
 * into its fields, and nulls them on unbind. The decor-view constructor needs setContentView to
 * have run first, and a missing or mistyped view makes the lookup throw.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class GainCashActivity_ViewBinding implements Unbinder {
    private GainCashActivity target;

    @UiThread
    public GainCashActivity_ViewBinding(GainCashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GainCashActivity_ViewBinding(GainCashActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GainCashActivity target = this.target;
        // Because target is cleared before the fields are nulled, a repeat call to unbind fails
        // here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
