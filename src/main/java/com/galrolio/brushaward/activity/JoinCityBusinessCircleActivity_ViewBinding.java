/*
 * Wires JoinCityBusinessCircleActivity to its layout. Each bound field is looked up by id under a
 * root view, checked present and cast to its type. The three category buttons and the confirm
 * button forward clicks to onViewClicked. References to those four clickable views are kept so
 * unbind can detach their listeners; unbind clears every field and may run only once.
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

public class JoinCityBusinessCircleActivity_ViewBinding implements Unbinder {
  private JoinCityBusinessCircleActivity target;

  private View viewBtLifeService;

  private View viewBtProjectHiring;

  private View viewBtProductPromotion;

  private View viewBtSure;

  @UiThread
  public JoinCityBusinessCircleActivity_ViewBinding(JoinCityBusinessCircleActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinCityBusinessCircleActivity_ViewBinding(final JoinCityBusinessCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than on first use.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_life_service, "field 'btLifeService' and method 'onViewClicked'");
    target.btLifeService = Utils.castView(view, R.id.bt_life_service, "field 'btLifeService'", TextView.class);
    viewBtLifeService = view;
    // DebouncingOnClickListener drops further clicks until a reset posted after the previous click
    // runs, so near-simultaneous taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_project_hiring, "field 'btProjectHiring' and method 'onViewClicked'");
    target.btProjectHiring = Utils.castView(view, R.id.bt_project_hiring, "field 'btProjectHiring'", TextView.class);
    viewBtProjectHiring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_product_promotion, "field 'btProductPromotion' and method 'onViewClicked'");
    target.btProductPromotion = Utils.castView(view, R.id.bt_product_promotion, "field 'btProductPromotion'", TextView.class);
    viewBtProductPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editLinkTitle = Utils.findRequiredViewAsType(source, R.id.edit_link_title, "field 'editLinkTitle'", EditText.class);
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCityBusinessCircleActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.editContent = null;
    target.recyclerView = null;
    target.btLifeService = null;
    target.btProjectHiring = null;
    target.btProductPromotion = null;
    target.editPhone = null;
    target.editAddress = null;
    target.editLinkTitle = null;
    target.editLink = null;
    target.btSure = null;

    // Listeners are removed from the kept views so those views stop referencing the activity
    // through them.
    viewBtLifeService.setOnClickListener(null);
    viewBtLifeService = null;
    viewBtProjectHiring.setOnClickListener(null);
    viewBtProjectHiring = null;
    viewBtProductPromotion.setOnClickListener(null);
    viewBtProductPromotion = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
