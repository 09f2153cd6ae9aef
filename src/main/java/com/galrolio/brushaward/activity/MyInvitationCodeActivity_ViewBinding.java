/*
 * Connects MyInvitationCodeActivity's three view fields to their layout views and sends the save
 * button's clicks to onViewClicked. The constructor finds each required view by id. unbind clears
 * the fields and the listener, and it may run only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
  private MyInvitationCodeActivity target;

  private View saveImageButton;

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mImgQrCode'", ImageView.class);
    // The save button is looked up once as a plain View, so the same view serves as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.bt_save_image, "field 'mBtSaveImage' and method 'onViewClicked'");
    target.mBtSaveImage = Utils.castView(view, R.id.bt_save_image, "field 'mBtSaveImage'", TextView.class);
    // Kept so unbind can remove the click listener later.
    saveImageButton = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps does not start several
    // saves.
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
    MyInvitationCodeActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mImgQrCode = null;
    target.mBtSaveImage = null;

    saveImageButton.setOnClickListener(null);
    saveImageButton = null;
  }
}
