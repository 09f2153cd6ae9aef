/*
 * Connects CommentActivity's product, grade, star, photo-list and label views to its fields.
 * Clicks on three views go to the activity's single onViewClicked, which has to branch on the view
 * id. The title bar's right text is wired for clicks but has no field, so only the private
 * txRightView holds it. All lookups are required and throw on a missing or mistyped view; unbind
 * nulls the nine fields, detaches the three listeners, and throws if called again.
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
import com.galrolio.brushaward.view.CommentStars;
import com.galrolio.brushaward.view.FlowLayout;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * ButterKnife binding for CommentActivity: finds the product, grade, stars, photo list and label
 * views, and sends clicks on the anonymity switch, the submit button and the title bar's right
 * text to onViewClicked.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Held only so unbind can detach listeners; two of them are the same views as activity fields,
   * and the third is reachable only here.
   */
  private View btAnonymityCommentView;
  private View btSubmitView;
  private View txRightView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mImgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mImgProduct'", ImageView.class);
    target.mTxGrade = Utils.findRequiredViewAsType(source, R.id.tx_grade, "field 'mTxGrade'", TextView.class);
    target.mTxGradeContent = Utils.findRequiredViewAsType(source, R.id.tx_grade_content, "field 'mTxGradeContent'", TextView.class);
    target.mCommentStar = Utils.findRequiredViewAsType(source, R.id.comment_star, "field 'mCommentStar'", CommentStars.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_anonymity_comment, "field 'mBtAnonymityComment' and method 'onViewClicked'");
    // The anonymity switch is bound as a LinearLayout; castView throws if the layout gives
    // bt_anonymity_comment another type.
    target.mBtAnonymityComment = Utils.castView(view, R.id.bt_anonymity_comment, "field 'mBtAnonymityComment'", LinearLayout.class);
    btAnonymityCommentView = view;
    // The anonymous listener captures target, which is why unbind must clear it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", TextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommentLabelLayout = Utils.findRequiredViewAsType(source, R.id.comment_label, "field 'mCommentLabelLayout'", FlowLayout.class);
    // @OnClick gives this id as the number 2131756370, which res/values/public.xml pins to
    // R.id.tx_right, the title bar's right text. It has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tx_right, "method 'onViewClicked'");
    txRightView = view;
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
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mImgProduct = null;
    target.mTxGrade = null;
    target.mTxGradeContent = null;
    target.mCommentStar = null;
    target.mRecyclerView = null;
    target.mBtAnonymityComment = null;
    target.mBtSubmit = null;
    target.mCommentLabelLayout = null;

    btAnonymityCommentView.setOnClickListener(null);
    btAnonymityCommentView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    // tx_right has to be detached here as well, because the activity has no field through which it
    // would ever be reset.
    txRightView.setOnClickListener(null);
    txRightView = null;
  }
}
