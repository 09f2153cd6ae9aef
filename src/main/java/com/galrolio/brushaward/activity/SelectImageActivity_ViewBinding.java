/*
 * Assigns the image picker screen's list, three text buttons and two layouts from a root view to
 * the activity's fields. No clicks are bound here, so unbind only needs to null those fields.
 * Create it after the layout is set, and unbind it once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;

public class SelectImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private SelectImageActivity target;

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    // Searches the window's decor view, which holds the activity's content only after its layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id or a view of another class throws, with the
    // field named in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPreviewBt = Utils.findRequiredViewAsType(source, R.id.preview_bt, "field 'mPreviewBt'", TextView.class);
    target.mFileNameBt = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileNameBt'", TextView.class);
    target.mCompleteBt = Utils.findRequiredViewAsType(source, R.id.complete_bt, "field 'mCompleteBt'", TextView.class);
    target.activitySelectImage = Utils.findRequiredViewAsType(source, R.id.activity_select_image, "field 'activitySelectImage'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageActivity target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.mRecyclerView = null;
    target.mPreviewBt = null;
    target.mFileNameBt = null;
    target.mCompleteBt = null;
    target.activitySelectImage = null;
    target.relativeLayout = null;
  }
}
