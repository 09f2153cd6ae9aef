/*
 * ButterKnife binding for RedPacketOpenActivity, created by ButterKnife.bind(this) in onCreate.
 * The constructor looks up each @BindView id under the source view and assigns the typed field.
 * unbind nulls those fields and can run only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

public class RedPacketOpenActivity_ViewBinding implements Unbinder {
    private RedPacketOpenActivity target;

    @UiThread
    public RedPacketOpenActivity_ViewBinding(RedPacketOpenActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketOpenActivity_ViewBinding(RedPacketOpenActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all eight views.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
        target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", ImageView.class);
        target.btPraiseMain = Utils.findRequiredViewAsType(source, R.id.bt_praise_main, "field 'btPraiseMain'", ImageView.class);
        target.llEditPraise = Utils.findRequiredViewAsType(source, R.id.ll_edit_praise, "field 'llEditPraise'", LinearLayout.class);
        target.btIssue = Utils.findRequiredViewAsType(source, R.id.bt_issue, "field 'btIssue'", TextView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketOpenActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.btEdit = null;
        target.btPraiseMain = null;
        target.llEditPraise = null;
        target.btIssue = null;
        target.etComment = null;
    }
}
