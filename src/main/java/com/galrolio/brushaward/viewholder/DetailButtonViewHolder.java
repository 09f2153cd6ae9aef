/*
 * Holds the two tab views of a row, each found once by id; findViewById returns null for an id
 * missing from the layout, and the cast throws if that view is not a TextView.
 */
package com.galrolio.brushaward.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * The two tabs under a product header: product detail and participation records.
 */
public class DetailButtonViewHolder extends RecyclerView.ViewHolder {
    public final TextView mProductDetailBt;
    public final TextView mParticipateRecordBt;

    public DetailButtonViewHolder(View itemView) {
        super(itemView);
        mProductDetailBt = (TextView) itemView.findViewById(R.id.product_detail_bt);
        mParticipateRecordBt = (TextView) itemView.findViewById(R.id.participate_record_bt);
    }
}
