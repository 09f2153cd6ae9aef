/*
 * Binds ZxingFragment's scan views from the source view: the preview SurfaceView, the ScanView and
 * the invitation-code tip TextView, each required by id. The tip also gets a click listener that
 * forwards taps to the fragment's onClick. unbind clears the target and the three fields, removes
 * that listener, and throws if the bindings are already cleared.
 */
package com.galrolio.brushaward.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.zxing.View.ScanView;

public class ZxingFragment_ViewBinding implements Unbinder {
  private ZxingFragment target;

  /**
   * Kept only so unbind can detach the click listener after the fragment's own field is nulled.
   */
  private View tipView;

  @UiThread
  public ZxingFragment_ViewBinding(final ZxingFragment target, View source) {
    this.target = target;

    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
    target.scanView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanView'", ScanView.class);
    View view = Utils.findRequiredView(source, R.id.tip_obtain_invitation_code, "field 'tipObtainInvitationCode' and method 'onClick'");
    target.tipObtainInvitationCode = Utils.castView(view, R.id.tip_obtain_invitation_code, "field 'tipObtainInvitationCode'", TextView.class);
    tipView = view;
    // The debouncing listener collapses taps in quick succession into one, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.scanView = null;
    target.tipObtainInvitationCode = null;

    tipView.setOnClickListener(null);
    tipView = null;
  }
}
