/*
 * Binds AppUpdateDialog's annotated fields and routes clicks on its three buttons to
 * onViewClicked; unbind undoes all of it. ButterKnife.bind(this) in the dialog finds this class by
 * the dialog's class name and calls the single-argument constructor, which searches the dialog's
 * decor view. Each button view is kept in its own field so unbind can detach its click listener
 * later. After unbind, the dialog's view fields are null.
 */
package com.galrolio.brushaward.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class AppUpdateDialog_ViewBinding implements Unbinder {
    private AppUpdateDialog target;

    /**
     * These three fields hold the update, not-needed and cancel button views, in that order, so
     * that unbind can clear their listeners.
     */
    private View view2131756221;
    private View view2131756222;
    private View view2131755651;

    @UiThread
    public AppUpdateDialog_ViewBinding(AppUpdateDialog target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change shows up here at bind time.
        target.mTxVersion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'mTxVersion'", TextView.class);
        target.mTxContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'mTxContent'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.bt_immediately_update, "field 'mBtImmediatelyUpdate' and method 'onViewClicked'");
        target.mBtImmediatelyUpdate = Utils.castView(view, R.id.bt_immediately_update, "field 'mBtImmediatelyUpdate'", TextView.class);
        view2131756221 = view;
        // The debouncing listener drops rapid repeat clicks. It passes the clicked view to
        // onViewClicked, where the view's id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_do_not_need, "field 'mBtDoNotNeed' and method 'onViewClicked'");
        target.mBtDoNotNeed = Utils.castView(view, R.id.bt_do_not_need, "field 'mBtDoNotNeed'", TextView.class);
        view2131756222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", ImageView.class);
        view2131755651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppUpdateDialog target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxVersion = null;
        target.mTxContent = null;
        target.mScrollView = null;
        target.mBtImmediatelyUpdate = null;
        target.mBtDoNotNeed = null;
        target.mBtCancel = null;

        // Removing the listeners means the button views no longer keep a reference to the dialog.
        view2131756221.setOnClickListener(null);
        view2131756221 = null;
        view2131756222.setOnClickListener(null);
        view2131756222 = null;
        view2131755651.setOnClickListener(null);
        view2131755651 = null;
    }
}
