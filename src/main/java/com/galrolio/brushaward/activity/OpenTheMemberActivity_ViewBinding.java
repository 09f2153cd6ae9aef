/*
 * Binds the OpenTheMemberActivity layout: each view is fetched by id from the root and stored in
 * the matching activity field. The three clickable views (open member, change city, go to top) get
 * debouncing listeners that all forward to onViewClicked, which then switches on the view id.
 * Those three views are also kept in this binding so unbind can detach their listeners after it
 * nulls the activity fields. The one-argument constructor searches the window's decor view, so
 * setContentView must run first, and unbind may run only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class OpenTheMemberActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; a second unbind sees null and throws.
     */
    private OpenTheMemberActivity target;

    /**
     * Kept here rather than read back from the activity, because unbind nulls the activity fields
     * before it removes these listeners.
     */
    private View viewOpenMember;
    private View viewChangeCity;
    private View viewGotoTop;

    @UiThread
    public OpenTheMemberActivity_ViewBinding(OpenTheMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenTheMemberActivity_ViewBinding(final OpenTheMemberActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.txMemberTime = Utils.findRequiredViewAsType(source, R.id.tx_member_time, "field 'txMemberTime'", TextView.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The lookup and the cast are separate steps because the raw View is needed for the
        // listener and for unbind, while the cast value goes into the field. The message names
        // both the field and the method so a missing id is easy to trace.
        view = Utils.findRequiredView(source, R.id.bt_open_member, "field 'btOpenMember' and method 'onViewClicked'");
        target.btOpenMember = Utils.castView(view, R.id.bt_open_member, "field 'btOpenMember'", TextView.class);
        viewOpenMember = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap on the open button does not send two order
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txPersonalMember = Utils.findRequiredViewAsType(source, R.id.tx_personal_member, "field 'txPersonalMember'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_change_city, "field 'btChangeCity' and method 'onViewClicked'");
        target.btChangeCity = Utils.castView(view, R.id.bt_change_city, "field 'btChangeCity'", TextView.class);
        viewChangeCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPersonalMember = Utils.findRequiredViewAsType(source, R.id.rl_personal_member, "field 'rlPersonalMember'", RelativeLayout.class);
        target.txBusinessMember = Utils.findRequiredViewAsType(source, R.id.tx_business_member, "field 'txBusinessMember'", TextView.class);
        target.txVipType = Utils.findRequiredViewAsType(source, R.id.tx_vip_type, "field 'txVipType'", TextView.class);
        target.llBusinessEquity = Utils.findRequiredViewAsType(source, R.id.ll_business_equity, "field 'llBusinessEquity'", LinearLayout.class);
        target.recyclerViewEquity = Utils.findRequiredViewAsType(source, R.id.recycler_view_equity, "field 'recyclerViewEquity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_goto_top, "field 'btGotoTop' and method 'onViewClicked'");
        target.btGotoTop = Utils.castView(view, R.id.bt_goto_top, "field 'btGotoTop'", ImageView.class);
        viewGotoTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenTheMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.txMemberTime = null;
        target.llMember = null;
        target.recyclerView = null;
        target.btOpenMember = null;
        target.txPersonalMember = null;
        target.btChangeCity = null;
        target.rlPersonalMember = null;
        target.txBusinessMember = null;
        target.txVipType = null;
        target.llBusinessEquity = null;
        target.recyclerViewEquity = null;
        target.btGotoTop = null;
        target.scrollView = null;

        // Each listener holds the final target reference, so it is cleared here to let go of the
        // activity.
        viewOpenMember.setOnClickListener(null);
        viewOpenMember = null;
        viewChangeCity.setOnClickListener(null);
        viewChangeCity = null;
        viewGotoTop.setOnClickListener(null);
        viewGotoTop = null;
    }
}
