/*
 * Assigns the sign-in success screen's views from a root view to the activity's fields: title bar,
 * texts, layouts, product image and two ad views. Nothing is click-bound, so unbind only nulls
 * these eight fields. Create it after the layout exists; unbind may run once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.TitleBarView;

public class SignSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the fields have been released.
   */
  private SignSuccessActivity target;

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    // Looks inside the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another class, naming the field
    // in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.txSuccess = Utils.findRequiredViewAsType(source, R.id.tx_success, "field 'txSuccess'", TextView.class);
    target.txRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tx_red_packet_price, "field 'txRedPacketPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Both ad fields are of the same CustomAdvView class but come from different ids, so each is
    // checked separately.
    target.selfCustomAdvView = Utils.findRequiredViewAsType(source, R.id.self_custom_adv_view, "field 'selfCustomAdvView'", CustomAdvView.class);
    target.imgCustomAdvView = Utils.findRequiredViewAsType(source, R.id.img_custom_adv_view, "field 'imgCustomAdvView'", CustomAdvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSuccessActivity target = this.target;
    // Rejects a second unbind, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds the views after unbinding.
    target.titleBarView = null;
    target.txSuccess = null;
    target.txRedPacketPrice = null;
    target.ll = null;
    target.imgProduct = null;
    target.container = null;
    target.selfCustomAdvView = null;
    target.imgCustomAdvView = null;
  }
}
