/*
 * Binds RedPacketMineActivity's title bar, record list and refresh layout fields to views found by
 * id under a root view, which defaults to the window's decor view. No click listeners are
 * installed here. unbind nulls the three fields and throws IllegalStateException if called again
 * after the bindings are cleared.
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

public class RedPacketMineActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private RedPacketMineActivity target;

    @UiThread
    public RedPacketMineActivity_ViewBinding(RedPacketMineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketMineActivity_ViewBinding(RedPacketMineActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketMineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
