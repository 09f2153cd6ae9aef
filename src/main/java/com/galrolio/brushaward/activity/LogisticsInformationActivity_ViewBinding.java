/*
 * Links each view field of the logistics activity to its view in the layout, and clears those
 * links again. The constructor runs one lookup per field, each by resource id and expected class.
 * unbind clears the fields and may be called only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 物流信息
 */
public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  @UiThread
  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // With no explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mCompanyImg = Utils.findRequiredViewAsType(source, R.id.company_img, "field 'mCompanyImg'", ImageView.class);
    target.mTxLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tx_logistics_status, "field 'mTxLogisticsStatus'", TextView.class);
    target.mTxLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tx_logistics_company, "field 'mTxLogisticsCompany'", TextView.class);
    target.mTxLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tx_logistics_number, "field 'mTxLogisticsNumber'", TextView.class);
    target.mTxReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tx_receiver_address, "field 'mTxReceiverAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.mTitleBarView = null;
    target.mCompanyImg = null;
    target.mTxLogisticsStatus = null;
    target.mTxLogisticsCompany = null;
    target.mTxLogisticsNumber = null;
    target.mTxReceiverAddress = null;
    target.mRecyclerView = null;
  }
}
