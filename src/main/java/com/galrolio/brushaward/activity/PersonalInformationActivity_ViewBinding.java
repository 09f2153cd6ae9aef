/*
 * Connects PersonalInformationActivity's view fields to views in its layout, and sends clicks from
 * nine views to the activity's single onClick(View), which tells them apart by view id. The
 * constructor finds each view once and casts it to the field's declared type. It also keeps each
 * clickable view in a private field, so unbind can later detach every listener it set and null
 * every reference. Binding must run after the activity's layout is in place, and unbind may be
 * called only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.TitleBarView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. Once it is null the bindings are gone, and
   * a second unbind throws.
   */
  private PersonalInformationActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, because two of them
   * (bt_immediately_open and ll_change_sign) have no field on the target. unbind must still reach
   * every listener it set.
   */
  private View viewUserPhoto;

  private View viewUserNicknameLayout;

  private View viewUserSexLayout;

  private View viewBtMakeBusinessCards;

  private View viewFlMember;

  private View viewBtCall;

  private View viewBtModify;

  private View viewBtImmediatelyOpen;

  private View viewLlChangeSign;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Binds against the window's decor view, so the activity must already have called
    // setContentView or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has the wrong type.
    // The quoted description only feeds that error message.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    // A view that has both a field and a click handler is looked up once and then cast. The same
    // View object is stored on the target and also kept in viewUserPhoto for unbind.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto' and method 'onClick'");
    target.userPhoto = Utils.castView(view, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    viewUserPhoto = view;
    // Each listener forwards the clicked view itself, so the activity's onClick switches on its
    // id. The debouncing base class drops repeated clicks that arrive before it re-enables, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_nickname_layout, "field 'userNicknameLayout' and method 'onClick'");
    target.userNicknameLayout = Utils.castView(view, R.id.user_nickname_layout, "field 'userNicknameLayout'", RelativeLayout.class);
    viewUserNicknameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_sex_layout, "field 'userSexLayout' and method 'onClick'");
    target.userSexLayout = Utils.castView(view, R.id.user_sex_layout, "field 'userSexLayout'", RelativeLayout.class);
    viewUserSexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mTxSign = Utils.findRequiredViewAsType(source, R.id.tx_sign, "field 'mTxSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_make_business_cards, "field 'btMakeBusinessCards' and method 'onClick'");
    target.btMakeBusinessCards = Utils.castView(view, R.id.bt_make_business_cards, "field 'btMakeBusinessCards'", TextView.class);
    viewBtMakeBusinessCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMember = Utils.findRequiredViewAsType(source, R.id.img_member, "field 'imgMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_member, "field 'flMember' and method 'onClick'");
    target.flMember = Utils.castView(view, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    viewFlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onClick'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", ImageView.class);
    viewBtCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onClick'");
    target.btModify = Utils.castView(view, R.id.bt_modify, "field 'btModify'", TextView.class);
    viewBtModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    // No field takes this view. It is bound only for its click, which is why the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.bt_immediately_open, "method 'onClick'");
    viewBtImmediatelyOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_sign, "method 'onClick'");
    viewLlChangeSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Guards against a second call: target is cleared just below, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.titlebarview = null;
    target.userPhoto = null;
    target.userNickname = null;
    target.userNicknameLayout = null;
    target.userSex = null;
    target.userSexLayout = null;
    target.mRootView = null;
    target.mTxSign = null;
    target.btMakeBusinessCards = null;
    target.imgMember = null;
    target.flMember = null;
    target.scrollView = null;
    target.txAddress = null;
    target.btCall = null;
    target.recyclerView = null;
    target.btModify = null;
    target.txContent = null;

    // Each anonymous listener captures the activity. Removing it breaks the reference from the
    // view back to the activity, and then the stored view is dropped too.
    viewUserPhoto.setOnClickListener(null);
    viewUserPhoto = null;
    viewUserNicknameLayout.setOnClickListener(null);
    viewUserNicknameLayout = null;
    viewUserSexLayout.setOnClickListener(null);
    viewUserSexLayout = null;
    viewBtMakeBusinessCards.setOnClickListener(null);
    viewBtMakeBusinessCards = null;
    viewFlMember.setOnClickListener(null);
    viewFlMember = null;
    viewBtCall.setOnClickListener(null);
    viewBtCall = null;
    viewBtModify.setOnClickListener(null);
    viewBtModify = null;
    viewBtImmediatelyOpen.setOnClickListener(null);
    viewBtImmediatelyOpen = null;
    viewLlChangeSign.setOnClickListener(null);
    viewLlChangeSign = null;
  }
}
