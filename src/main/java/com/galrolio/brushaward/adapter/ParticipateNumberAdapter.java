/*
 * Shows a list of participation number strings in a RecyclerView, one row per string, with a
 * marker view visible only on the first row. setDataList swaps in the list and redraws every row,
 * and a null list shows no rows.
 */
package com.galrolio.brushaward.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与编号
 */

public class ParticipateNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mNumberList = new ArrayList<>();
    
    public void setDataList(List<String> list) {
        // The list reference is kept as given; a null list counts as empty in getItemCount.
        mNumberList = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParticipateNumberHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_participate_number_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initTopContent(holder, position);
    }

    @Override
    public int getItemCount() {
        return mNumberList == null ? 0 : mNumberList.size();
    }

    private void initTopContent(RecyclerView.ViewHolder holder, int position) {
        ParticipateNumberHolder numberHolder = (ParticipateNumberHolder) holder;
        // Only the first row shows the marker; other rows use INVISIBLE rather than GONE, so the
        // marker still takes its space in their layout.
        if(position == 0) {
            numberHolder.mMyNumberView.setVisibility(View.VISIBLE);
        } else {
            numberHolder.mMyNumberView.setVisibility(View.INVISIBLE);
        }
        // Visibility is set for every position above, so a recycled holder never keeps a stale
        // marker.
        if(mNumberList != null && position < mNumberList.size()) {
            numberHolder.mParticipateNumberView.setText(mNumberList.get(position));
        }
    }

    /**
     * Holds the marker view and the number text of one row.
     */
    private class ParticipateNumberHolder extends RecyclerView.ViewHolder {

        private final View mMyNumberView;
        private final TextView mParticipateNumberView;

        public ParticipateNumberHolder(View itemView) {
            super(itemView);
            mMyNumberView = itemView.findViewById(R.id.my_number);
            mParticipateNumberView = (TextView) itemView.findViewById(R.id.participate_number);
        }
    }
	
}
