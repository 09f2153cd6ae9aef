/*
 * Connects three fields of ChangeUserNicknameActivity to its layout and nulls them again in
 * unbind. The lookups are required and throw if a view is missing or has another type. No
 * listeners are set here, so unbind has no views of its own to release.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for ChangeUserNicknameActivity: finds the title bar, the nickname input and
 * the text under it.
 */
public class ChangeUserNicknameActivity_ViewBinding implements Unbinder {
  private ChangeUserNicknameActivity target;

  @UiThread
  public ChangeUserNicknameActivity_ViewBinding(ChangeUserNicknameActivity target) {
    // Searches from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserNicknameActivity_ViewBinding(final ChangeUserNicknameActivity target, View source) {
    this.target = target;

    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserNicknameActivity target = this.target;
    // target works as the bound flag: once unbind has nulled it, any further call throws instead
    // of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.nameInput = null;
    target.text = null;
  }
}
