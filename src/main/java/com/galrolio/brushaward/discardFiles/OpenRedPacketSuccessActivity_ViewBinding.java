/*
 * Binds eight views of an OpenRedPacketSuccessActivity to its fields with ButterKnife, and clears
 * them again. A constructor finds each view by id under a source view and casts it to the field's
 * type. The one-argument form uses the activity window's decor view as that source. unbind is
 * meant to follow a binding once; a second call finds no target and throws.
 */
package com.galrolio.brushaward.discardFiles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.TitleBarView;

public class OpenRedPacketSuccessActivity_ViewBinding implements Unbinder {
  private OpenRedPacketSuccessActivity target;

  @UiThread
  public OpenRedPacketSuccessActivity_ViewBinding(OpenRedPacketSuccessActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is reachable,
    // provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRedPacketSuccessActivity_ViewBinding(OpenRedPacketSuccessActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.txCompanySlogan = Utils.findRequiredViewAsType(source, R.id.tx_company_slogan, "field 'txCompanySlogan'", TextView.class);
    target.txRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tx_red_packet_price, "field 'txRedPacketPrice'", TextView.class);
    target.imgAdv = Utils.findRequiredViewAsType(source, R.id.img_adv, "field 'imgAdv'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.selfCustomAdvView = Utils.findRequiredViewAsType(source, R.id.self_custom_adv_view, "field 'selfCustomAdvView'", CustomAdvView.class);
    target.imgCustomAdvView = Utils.findRequiredViewAsType(source, R.id.img_custom_adv_view, "field 'imgCustomAdvView'", CustomAdvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRedPacketSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.txCompanySlogan = null;
    target.txRedPacketPrice = null;
    target.imgAdv = null;
    target.text = null;
    target.titleBarView = null;
    target.container = null;
    target.selfCustomAdvView = null;
    target.imgCustomAdvView = null;
  }
}
