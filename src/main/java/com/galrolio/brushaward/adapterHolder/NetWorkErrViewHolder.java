/*
 * Holds a network-error row: the error container and a text view found under
 * network_error_refresh, both looked up once in the constructor.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class NetWorkErrViewHolder extends RecyclerView.ViewHolder {

    public final View mNetErrLayout;
    public final TextView mNetErrText;

    public NetWorkErrViewHolder(View itemView) {
        super(itemView);
        mNetErrLayout = itemView.findViewById(R.id.layout_network_err);
        mNetErrText = (TextView) itemView.findViewById(R.id.network_error_refresh);
    }
}
