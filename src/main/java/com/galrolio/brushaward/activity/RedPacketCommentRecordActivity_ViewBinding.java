/*
 * Finds the reply screen's title bar, list, refresh layout, comment box, edit and like buttons,
 * edit/like row and issue button under the given root, assigns them to the activity's fields, and
 * nulls them again on unbind. The one-argument constructor searches from the window's decor view,
 * so setContentView must have run first. Each lookup uses findRequiredViewAsType, which fails with
 * the quoted field description when the id is missing or the view has another type. unbind clears
 * the target reference before the fields, so a second call throws IllegalStateException.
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

public class RedPacketCommentRecordActivity_ViewBinding implements Unbinder {
    private RedPacketCommentRecordActivity target;

    @UiThread
    public RedPacketCommentRecordActivity_ViewBinding(RedPacketCommentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketCommentRecordActivity_ViewBinding(RedPacketCommentRecordActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", ImageView.class);
        target.btPraiseMain = Utils.findRequiredViewAsType(source, R.id.bt_praise_main, "field 'btPraiseMain'", ImageView.class);
        target.llEditPraise = Utils.findRequiredViewAsType(source, R.id.ll_edit_praise, "field 'llEditPraise'", LinearLayout.class);
        target.btIssue = Utils.findRequiredViewAsType(source, R.id.bt_issue, "field 'btIssue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketCommentRecordActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.etComment = null;
        target.btEdit = null;
        target.btPraiseMain = null;
        target.llEditPraise = null;
        target.btIssue = null;
    }
}
