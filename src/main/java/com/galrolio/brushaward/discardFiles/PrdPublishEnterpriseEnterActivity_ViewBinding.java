/*
 * Connects PrdPublishEnterpriseEnterActivity's view fields and click handlers to its layout, and
 * undoes that connection on unbind. The two-argument constructor looks up each required view in
 * source and casts it into the matching activity field. For three views it installs debouncing
 * click listeners that forward to the activity's handler methods. Those click views are also kept
 * in this object's own fields, so unbind can remove their listeners after it nulls the activity
 * fields.
 */
package com.galrolio.brushaward.discardFiles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class PrdPublishEnterpriseEnterActivity_ViewBinding implements Unbinder {
  private PrdPublishEnterpriseEnterActivity target;

  private View btnGetSmsCodeView;
  private View btnSubmitView;
  private View selectAreaLayoutView;

  @UiThread
  public PrdPublishEnterpriseEnterActivity_ViewBinding(PrdPublishEnterpriseEnterActivity target) {
    // With only the activity given, lookups search its window's decor view, which covers the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrdPublishEnterpriseEnterActivity_ViewBinding(final PrdPublishEnterpriseEnterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when its id is missing from source, and the message includes the
    // description string, so a layout lacking any of these ids cannot be bound.
    target.mNameType = Utils.findRequiredViewAsType(source, R.id.tvShopNameTitle, "field 'mNameType'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etChargeName = Utils.findRequiredViewAsType(source, R.id.etChargeName, "field 'etChargeName'", EditText.class);
    target.etChargePhoneNum = Utils.findRequiredViewAsType(source, R.id.etChargePhoneNum, "field 'etChargePhoneNum'", EditText.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnGetSmsCode, "field 'btnGetSmsCode' and method 'onBtnGetSmsCodeClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btnGetSmsCode, "field 'btnGetSmsCode'", TextView.class);
    btnGetSmsCodeView = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach
    // onBtnGetSmsCodeClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnGetSmsCodeClicked(v);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", EditText.class);
    target.etLandlines = Utils.findRequiredViewAsType(source, R.id.etLandlines, "field 'etLandlines'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.btnAddPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'btnAddPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSubmitClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // The area layout gets only a click handler and no activity field, so selectAreaLayoutView is
    // the only reference to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.select_area_layout, "method 'onShowSelectPccview'");
    selectAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowSelectPccview(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrdPublishEnterpriseEnterActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameType = null;
    target.etShopName = null;
    target.etChargeName = null;
    target.etChargePhoneNum = null;
    target.btnGetSmsCode = null;
    target.etSmsCode = null;
    target.etLandlines = null;
    target.etEmail = null;
    target.etArea = null;
    target.etAddress = null;
    target.btnAddPhoto = null;
    target.btnSubmit = null;
    target.mRecyclerView = null;
    target.mTitleBarView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and each of
    // those listeners holds target.
    btnGetSmsCodeView.setOnClickListener(null);
    btnGetSmsCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    selectAreaLayoutView.setOnClickListener(null);
    selectAreaLayoutView = null;
  }
}
