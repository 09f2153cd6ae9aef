/*
 * Holds a goods-section row: the root view, a classify-name text, a look-more text, a nested
 * RecyclerView for the section's items, and a separate look-more button view. The text is found
 * under look_more and the button under look_more_bt.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class MallFragmentGoodsListHolder extends RecyclerView.ViewHolder {
    public final View mRootView;
    public final TextView mTxClassifyName;
    public final TextView mTxLookMore;
    public final RecyclerView mRecyclerView;
    public final View mLookMoreBt;

    public MallFragmentGoodsListHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mTxClassifyName = (TextView) itemView.findViewById(R.id.tx_classify_name);
        mTxLookMore = (TextView) itemView.findViewById(R.id.look_more);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        mLookMoreBt = itemView.findViewById(R.id.look_more_bt);
    }
}
