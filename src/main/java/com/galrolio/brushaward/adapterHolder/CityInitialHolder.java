/*
 * Holds a row with a single text view for an initial, looked up once when the holder is built.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class CityInitialHolder extends RecyclerView.ViewHolder{
    public final TextView mTxInitial;

    public CityInitialHolder(View itemView) {
        super(itemView);
        mTxInitial = (TextView) itemView.findViewById(R.id.tx_initial);
    }
}
