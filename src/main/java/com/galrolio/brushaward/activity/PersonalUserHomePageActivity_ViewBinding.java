/*
 * Binds the title bar, recycler view and refresh layout of a PersonalUserHomePageActivity to its
 * fields when constructed, and clears those three fields in unbind. With one argument, the lookups
 * start from the window's decor view.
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

/**
 * ButterKnife binding for PersonalUserHomePageActivity: finds the title bar, the home page list
 * and its refresh layout.
 */
public class PersonalUserHomePageActivity_ViewBinding implements Unbinder {
  private PersonalUserHomePageActivity target;

  @UiThread
  public PersonalUserHomePageActivity_ViewBinding(PersonalUserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalUserHomePageActivity_ViewBinding(final PersonalUserHomePageActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is missing under source or its view has another type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalUserHomePageActivity target = this.target;
    // unbind works once; after that target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
