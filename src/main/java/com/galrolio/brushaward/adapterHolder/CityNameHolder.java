/*
 * Holds a city row's views: a root container, separate text views for the city name and for a
 * province-city name, and an underline view, all found once by id.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class CityNameHolder extends RecyclerView.ViewHolder{
    public final View mRootView;
    public final TextView mTxCityName;
    public final View mUnderline;
    public final TextView mTxProvinceCityName;

    public CityNameHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mTxCityName = (TextView) itemView.findViewById(R.id.tx_city_name);
        mUnderline = itemView.findViewById(R.id.underline);
        mTxProvinceCityName = (TextView) itemView.findViewById(R.id.tx_province_city_name);
    }
}
