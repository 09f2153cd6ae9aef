/*
 * Holds a broadcast row's root view and a ViewFlipper, the platform widget that cycles through its
 * child views, both found once by id.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import com.galrolio.brushaward.R;

public class HomePageBroadcastHolder extends RecyclerView.ViewHolder {
    public final View mRootView;
    public final ViewFlipper mViewFlipper;

    public HomePageBroadcastHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mViewFlipper = (ViewFlipper) itemView.findViewById(R.id.view_flipper);
    }
}
