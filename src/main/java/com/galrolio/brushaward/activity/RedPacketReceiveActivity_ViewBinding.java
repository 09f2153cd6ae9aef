/*
 * Looks up the three views of RedPacketReceiveActivity by id and clears them again on unbind.
 * findRequiredViewAsType fails when an id is absent from the layout or the view has another type.
 * unbind nulls its target first, so a second call throws IllegalStateException.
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

public class RedPacketReceiveActivity_ViewBinding implements Unbinder {
  private RedPacketReceiveActivity target;

  @UiThread
  public RedPacketReceiveActivity_ViewBinding(RedPacketReceiveActivity target) {
    // Searching from the window's decor view needs the layout already set, which is why
    // RedPacketReceiveActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketReceiveActivity_ViewBinding(RedPacketReceiveActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
