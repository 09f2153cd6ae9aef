/*
 * Wires a RedPacketIssueActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also connects the select-location and
 * confirm-issue views to the activity's onViewClicked through debounced click listeners. It keeps
 * its own references to those two views so unbind can detach their listeners later. unbind nulls
 * every bound field and then clears the listeners; a second call throws.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class RedPacketIssueActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private RedPacketIssueActivity target;

    /**
     * Held only so unbind can remove the click listener installed on the select-location view.
     */
    private View viewBtSelectLocation;

    private View viewBtSureIssue;

    @UiThread
    public RedPacketIssueActivity_ViewBinding(RedPacketIssueActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity view tree. The content view must already be set, or the required-view lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketIssueActivity_ViewBinding(final RedPacketIssueActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txSingleMost = Utils.findRequiredViewAsType(source, R.id.tx_single_most, "field 'txSingleMost'", TextView.class);
        target.etRedPacketNum = Utils.findRequiredViewAsType(source, R.id.et_red_packet_num, "field 'etRedPacketNum'", EditText.class);
        target.txSingleMinimum = Utils.findRequiredViewAsType(source, R.id.tx_single_minimum, "field 'txSingleMinimum'", TextView.class);
        target.etRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.et_red_packet_price, "field 'etRedPacketPrice'", EditText.class);
        target.txSinglePrice = Utils.findRequiredViewAsType(source, R.id.tx_single_price, "field 'txSinglePrice'", TextView.class);
        target.txLocationType = Utils.findRequiredViewAsType(source, R.id.tx_location_type, "field 'txLocationType'", TextView.class);
        // Fetched first as a plain View so the same instance can be cast into the field and also
        // receive the click listener. The description string is what the lookup reports if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.bt_select_location, "field 'btSelectLocation' and method 'onViewClicked'");
        target.btSelectLocation = Utils.castView(view, R.id.bt_select_location, "field 'btSelectLocation'", LinearLayout.class);
        viewBtSelectLocation = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps do
        // not reach onViewClicked twice. The activity tells the two buttons apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etLinkTitle = Utils.findRequiredViewAsType(source, R.id.et_link_title, "field 'etLinkTitle'", EditText.class);
        target.etLinkAddress = Utils.findRequiredViewAsType(source, R.id.et_link_address, "field 'etLinkAddress'", EditText.class);
        target.txTotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_total_price, "field 'txTotalPrice'", TextView.class);
        // Same pattern as the location view: both clickable views share the single onViewClicked
        // handler.
        view = Utils.findRequiredView(source, R.id.bt_sure_issue, "field 'btSureIssue' and method 'onViewClicked'");
        target.btSureIssue = Utils.castView(view, R.id.bt_sure_issue, "field 'btSureIssue'", TextView.class);
        viewBtSureIssue = view;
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
        RedPacketIssueActivity target = this.target;
        // The first unbind nulls target, so a later call finds null here and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.etComment = null;
        target.recyclerView = null;
        target.txSingleMost = null;
        target.etRedPacketNum = null;
        target.txSingleMinimum = null;
        target.etRedPacketPrice = null;
        target.txSinglePrice = null;
        target.txLocationType = null;
        target.btSelectLocation = null;
        target.etLinkTitle = null;
        target.etLinkAddress = null;
        target.txTotalPrice = null;
        target.btSureIssue = null;

        // The stored view references are used here because the activity's fields were already
        // nulled above.
        viewBtSelectLocation.setOnClickListener(null);
        viewBtSelectLocation = null;
        viewBtSureIssue.setOnClickListener(null);
        viewBtSureIssue = null;
    }
}
