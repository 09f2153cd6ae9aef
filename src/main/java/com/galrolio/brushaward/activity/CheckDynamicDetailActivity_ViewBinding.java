/*
 * Binds the layout's views into CheckDynamicDetailActivity's @BindView fields and clears them
 * again. The constructor looks up each id under the given root and casts it to the field's type;
 * unbind nulls every field and may be called only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class CheckDynamicDetailActivity_ViewBinding implements Unbinder {
  private CheckDynamicDetailActivity target;

  @UiThread
  public CheckDynamicDetailActivity_ViewBinding(CheckDynamicDetailActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDynamicDetailActivity_ViewBinding(CheckDynamicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", ImageView.class);
    target.btPraiseMain = Utils.findRequiredViewAsType(source, R.id.bt_praise_main, "field 'btPraiseMain'", ImageView.class);
    target.llEditPraise = Utils.findRequiredViewAsType(source, R.id.ll_edit_praise, "field 'llEditPraise'", LinearLayout.class);
    target.btIssue = Utils.findRequiredViewAsType(source, R.id.bt_issue, "field 'btIssue'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDynamicDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.btEdit = null;
    target.btPraiseMain = null;
    target.llEditPraise = null;
    target.btIssue = null;
    target.etComment = null;
  }
}
