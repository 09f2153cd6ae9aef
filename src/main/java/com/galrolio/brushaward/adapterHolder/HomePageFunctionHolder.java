/*
 * Holds a function row with two nested RecyclerViews, one under recycler_view and one under
 * recycler_view_point, plus the row's root view, all looked up once.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;

public class HomePageFunctionHolder extends RecyclerView.ViewHolder{
    public final View mRootView;
    public final RecyclerView mRecyclerView;
    public final RecyclerView mRecyclerViewPoint;

    public HomePageFunctionHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        mRecyclerViewPoint = (RecyclerView) itemView.findViewById(R.id.recycler_view_point);
    }
}
