/*
 * Binds the SignInActivity layout to its fields and to its click handler, and clears them again.
 * The constructor looks up each required view under the source root and assigns it to the matching
 * field. For the back, rules and sign buttons it also keeps the view and attaches a debouncing
 * listener that forwards the clicked view to onViewClicked. unbind nulls every field and removes
 * those three listeners; it can run only once per binding.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomAdvView;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private SignInActivity target;

    /**
     * The three clickable views are kept here, separately from the target's fields, so unbind can
     * still remove their listeners after it has cleared those fields.
     */
    private View btLeftView;

    private View btRuleView;

    private View btSignView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // Convenience form that binds against the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing; the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
        // castView checks the found view against the declared type and throws if it does not
        // match, so a layout change that alters the widget type fails here at bind time.
        target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", ImageView.class);
        btLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons go to the same handler, which tells them apart by the clicked
                // view's id.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines the required lookup with the same type check for fields
        // that have no click handler.
        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
        target.txDescribe = Utils.findRequiredViewAsType(source, R.id.tx_describe, "field 'txDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_rule, "field 'btRule' and method 'onViewClicked'");
        target.btRule = Utils.castView(view, R.id.bt_rule, "field 'btRule'", TextView.class);
        btRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
        target.txOpenTime = Utils.findRequiredViewAsType(source, R.id.tx_open_time, "field 'txOpenTime'", TextView.class);
        target.txSignNum = Utils.findRequiredViewAsType(source, R.id.tx_sign_num, "field 'txSignNum'", TextView.class);
        target.txSignTip = Utils.findRequiredViewAsType(source, R.id.tx_sign_tip, "field 'txSignTip'", TextView.class);
        // The seven day boxes must exist as LinearLayouts; SignInActivity collects them in this
        // order right after binding.
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
        target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
        target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
        target.txAwardsNum = Utils.findRequiredViewAsType(source, R.id.tx_awards_num, "field 'txAwardsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'onViewClicked'");
        target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", TextView.class);
        btSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txCumulativePresent = Utils.findRequiredViewAsType(source, R.id.tx_cumulative_present, "field 'txCumulativePresent'", TextView.class);
        target.llCumulativePresent = Utils.findRequiredViewAsType(source, R.id.ll_cumulative_present, "field 'llCumulativePresent'", LinearLayout.class);
        target.selfCustomAdvView = Utils.findRequiredViewAsType(source, R.id.self_custom_adv_view, "field 'selfCustomAdvView'", CustomAdvView.class);
        // Both ad views are bound here and later handed to getAdvInfo in onResume.
        target.imgCustomAdvView = Utils.findRequiredViewAsType(source, R.id.img_custom_adv_view, "field 'imgCustomAdvView'", CustomAdvView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        // Taking the target into a local and nulling the field first makes any later unbind call
        // fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references; any use of these fields
        // after unbind will find null.
        target.btLeft = null;
        target.txTime = null;
        target.txDescribe = null;
        target.btRule = null;
        target.imgProduct = null;
        target.txOpenTime = null;
        target.txSignNum = null;
        target.txSignTip = null;
        target.llOne = null;
        target.llTwo = null;
        target.llThree = null;
        target.llFour = null;
        target.llFive = null;
        target.llSix = null;
        target.llSeven = null;
        target.txAwardsNum = null;
        target.btSign = null;
        target.recyclerView = null;
        target.txCumulativePresent = null;
        target.llCumulativePresent = null;
        target.selfCustomAdvView = null;
        target.imgCustomAdvView = null;

        // Listeners are removed through the kept views, because the target's fields are already
        // null at this point.
        btLeftView.setOnClickListener(null);
        btLeftView = null;
        btRuleView.setOnClickListener(null);
        btRuleView = null;
        btSignView.setOnClickListener(null);
        btSignView = null;
    }
}
