/*
 * Holds an empty-state row: its container layout and the text view that carries the message, both
 * found once by id.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class EmptyDataViewHolder extends RecyclerView.ViewHolder {

    public final View mEmptyLayout;
    public final TextView mEmptyText;

    public EmptyDataViewHolder(View itemView) {
        super(itemView);
        mEmptyLayout = itemView.findViewById(R.id.layout_empty);
        mEmptyText = (TextView) itemView.findViewById(R.id.empty_text);
    }
}
