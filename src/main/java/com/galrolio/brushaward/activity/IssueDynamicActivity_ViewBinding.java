/*
 * Binds IssueDynamicActivity's title bar, three text fields, photo grid and submit button by id,
 * and sends submit-button clicks to onViewClicked through a debouncing listener. unbind sets the
 * six view fields to null and detaches the click listener. Only the first unbind call succeeds; a
 * second one throws.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class IssueDynamicActivity_ViewBinding implements Unbinder {
  private IssueDynamicActivity target;

  private View sureIssueView;

  @UiThread
  public IssueDynamicActivity_ViewBinding(IssueDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueDynamicActivity_ViewBinding(final IssueDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string when the layout lacks the id or the view has a
    // different type, so a missing view is caught at bind time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etLinkTitle = Utils.findRequiredViewAsType(source, R.id.et_link_title, "field 'etLinkTitle'", EditText.class);
    target.etLinkAddress = Utils.findRequiredViewAsType(source, R.id.et_link_address, "field 'etLinkAddress'", EditText.class);
    // One view serves both the btSureIssue field and the click handler, so it is looked up once
    // and cast afterwards. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bt_sure_issue, "field 'btSureIssue' and method 'onViewClicked'");
    target.btSureIssue = Utils.castView(view, R.id.bt_sure_issue, "field 'btSureIssue'", TextView.class);
    sureIssueView = view;
    // Taps that come quickly after the first one are ignored, so a double tap reaches submit only
    // once and does not send two saveUserDynamic requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.etComment = null;
    target.recyclerView = null;
    target.etLinkTitle = null;
    target.etLinkAddress = null;
    target.btSureIssue = null;

    // Detaching the listener drops the button's reference to the activity, which the anonymous
    // listener holds through target.
    sureIssueView.setOnClickListener(null);
    sureIssueView = null;
  }
}
