/*
 * Holds a row that contains its own nested RecyclerView, found once by id, so the row can host a
 * second list inside the outer one.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;

public class CityHistoryHolder extends RecyclerView.ViewHolder{
    public final RecyclerView mRecyclerView;

    public CityHistoryHolder(View itemView) {
        super(itemView);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
    }
}
