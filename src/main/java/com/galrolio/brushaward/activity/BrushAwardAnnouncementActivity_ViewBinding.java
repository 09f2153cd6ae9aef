/*
 * Finds the activity's three annotated views by id and assigns them to its fields, then clears
 * them again on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType resolves each id and casts the view to the field's type, and the quoted
 * text names the field being bound.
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

public class BrushAwardAnnouncementActivity_ViewBinding implements Unbinder {
  private BrushAwardAnnouncementActivity target;

  @UiThread
  public BrushAwardAnnouncementActivity_ViewBinding(BrushAwardAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrushAwardAnnouncementActivity_ViewBinding(BrushAwardAnnouncementActivity target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushAwardAnnouncementActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
