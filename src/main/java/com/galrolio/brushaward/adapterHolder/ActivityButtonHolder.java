/*
 * Holds the views of a header row of four buttons, each paired with its own line view. All of them
 * are looked up once by id when the holder is built, so binding code can toggle them without
 * searching again.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;

/***
 * 活动专区顶部的按钮ViewHolder
 */
public class ActivityButtonHolder extends RecyclerView.ViewHolder {
    public final View mRootView;
    public final View mFreeBt;
    public final View mMemberBt;
    public final View mPreviousBt;
    public final View mIssueBt;
    /**
     * Each line view pairs with the button of the same name only by naming, since nothing here
     * links them, so binding code must keep the pairs in step.
     */
    public final View mFreeLine;
    public final View mMemberLine;
    public final View mPreviousLine;
    public final View mIssueLine;

    public ActivityButtonHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mFreeBt = itemView.findViewById(R.id.bt_free);
        mMemberBt = itemView.findViewById(R.id.bt_member);
        mPreviousBt = itemView.findViewById(R.id.bt_previous);
        mIssueBt = itemView.findViewById(R.id.bt_issue);
        mFreeLine = itemView.findViewById(R.id.free_line);
        mMemberLine = itemView.findViewById(R.id.member_line);
        mPreviousLine = itemView.findViewById(R.id.previous_line);
        mIssueLine = itemView.findViewById(R.id.issue_line);
    }
}
