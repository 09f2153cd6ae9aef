/*
 * Connects six view fields of OpenRedPacketSuccessActivity to views in the inflated layout by id
 * and attaches no click listeners. The binding keeps a reference to the activity until unbind.
 * unbind nulls every field and the target, and a second unbind call throws.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class OpenRedPacketSuccessActivity_ViewBinding implements Unbinder {
  private OpenRedPacketSuccessActivity target;

  @UiThread
  public OpenRedPacketSuccessActivity_ViewBinding(OpenRedPacketSuccessActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRedPacketSuccessActivity_ViewBinding(OpenRedPacketSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.txCompanySlogan = Utils.findRequiredViewAsType(source, R.id.tx_company_slogan, "field 'txCompanySlogan'", TextView.class);
    target.txRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tx_red_packet_price, "field 'txRedPacketPrice'", TextView.class);
    target.imgAdv = Utils.findRequiredViewAsType(source, R.id.img_adv, "field 'imgAdv'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRedPacketSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.txCompanySlogan = null;
    target.txRedPacketPrice = null;
    target.imgAdv = null;
    target.text = null;
    target.titleBarView = null;
    target.container = null;
  }
}
