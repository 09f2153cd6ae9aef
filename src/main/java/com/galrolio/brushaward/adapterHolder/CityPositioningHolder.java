/*
 * Holds a positioning row's views: current-city text, a positioning button kept as a plain View,
 * and reposition text, each found once by id in the constructor.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class CityPositioningHolder extends RecyclerView.ViewHolder{
    public final TextView mCurrentCity;
    public final View mBtPositioning;
    public final TextView mReposition;

    public CityPositioningHolder(View itemView) {
        super(itemView);
        mCurrentCity = (TextView) itemView.findViewById(R.id.tx_current_city);
        mBtPositioning = itemView.findViewById(R.id.bt_positioning);
        mReposition = (TextView) itemView.findViewById(R.id.tx_reposition);
    }
}
