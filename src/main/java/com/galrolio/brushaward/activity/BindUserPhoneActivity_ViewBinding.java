/*
 * Connects BindUserPhoneActivity's fields to the views in its layout and sends clicks on eight of
 * them to the activity's single onViewClicked, which must tell them apart by view id. Every lookup
 * is required: Utils throws when a view is missing or has another type, so binding must happen
 * after the layout is set. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind clears the activity's fields first and then these, and a second call
 * throws.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for BindUserPhoneActivity: finds the phone and verification code rows (the
 * collapsed buttons, the expanded layouts and their inputs), the title bar, the send-code and
 * confirm buttons, and sends clicks on all but the title bar to onViewClicked.
 */
public class BindUserPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is set in the constructor and set to null by unbind.
   */
  private BindUserPhoneActivity target;

  /**
   * These eight fields exist only so unbind can remove the listeners set in the constructor; the
   * activity never reads them.
   */
  private View phoneButtonView;
  private View phoneInputView;
  private View phoneLayoutView;
  private View verificationCodeButtonView;
  private View verificationCodeInputView;
  private View verificationCodeLayoutView;
  private View sureBtView;
  private View sendVerificationView;

  @UiThread
  public BindUserPhoneActivity_ViewBinding(BindUserPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity window can be
    // found, provided setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserPhoneActivity_ViewBinding(final BindUserPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The activity's @OnClick gives these ids as numbers; res/values/public.xml pins the R.id
    // names used here to those numbers.
    view = Utils.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton' and method 'onViewClicked'");
    // castView throws if the layout declares phone_button as a type that is not a TextView, so the
    // field type and the layout must stay in step.
    target.mPhoneButton = Utils.castView(view, R.id.phone_button, "field 'mPhoneButton'", TextView.class);
    phoneButtonView = view;
    // DebouncingOnClickListener instances share one enabled flag, so a second click on any bound
    // view is dropped until the main thread has run the reset it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'mPhoneLayout' and method 'onViewClicked'");
    target.mPhoneLayout = Utils.castView(view, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_button, "field 'mVerificationCodeButton' and method 'onViewClicked'");
    target.mVerificationCodeButton = Utils.castView(view, R.id.verification_code_button, "field 'mVerificationCodeButton'", TextView.class);
    verificationCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_layout, "field 'mVerificationCodeLayout' and method 'onViewClicked'");
    target.mVerificationCodeLayout = Utils.castView(view, R.id.verification_code_layout, "field 'mVerificationCodeLayout'", LinearLayout.class);
    verificationCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar gets no listener, so it needs no private view field and unbind only nulls the
    // activity's reference.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTitleBarView'", TitleBarView.class);
    // The inputs get click listeners too, so a tap on an EditText reaches onViewClicked as well as
    // focusing it.
    view = Utils.findRequiredView(source, R.id.phone_input, "field 'mPhoneInput' and method 'onViewClicked'");
    target.mPhoneInput = Utils.castView(view, R.id.phone_input, "field 'mPhoneInput'", EditText.class);
    phoneInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_input, "field 'mVerificationCodeInput' and method 'onViewClicked'");
    target.mVerificationCodeInput = Utils.castView(view, R.id.verification_code_input, "field 'mVerificationCodeInput'", EditText.class);
    verificationCodeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'mSureBt' and method 'onViewClicked'");
    target.mSureBt = Utils.castView(view, R.id.sure_bt, "field 'mSureBt'", TextView.class);
    sureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verification, "field 'mSendVerification' and method 'onViewClicked'");
    target.mSendVerification = Utils.castView(view, R.id.send_verification, "field 'mSendVerification'", TextView.class);
    sendVerificationView = view;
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
    BindUserPhoneActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.mPhoneButton = null;
    target.mPhoneLayout = null;
    target.mVerificationCodeButton = null;
    target.mVerificationCodeLayout = null;
    target.mTitleBarView = null;
    target.mPhoneInput = null;
    target.mVerificationCodeInput = null;
    target.mSureBt = null;
    target.mSendVerification = null;

    // Each anonymous listener captures target, so it has to be removed from its view; otherwise
    // the view would keep the activity reachable after unbind.
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
    phoneInputView.setOnClickListener(null);
    phoneInputView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    verificationCodeButtonView.setOnClickListener(null);
    verificationCodeButtonView = null;
    verificationCodeInputView.setOnClickListener(null);
    verificationCodeInputView = null;
    verificationCodeLayoutView.setOnClickListener(null);
    verificationCodeLayoutView = null;
    sureBtView.setOnClickListener(null);
    sureBtView = null;
    sendVerificationView.setOnClickListener(null);
    sendVerificationView = null;
  }
}
