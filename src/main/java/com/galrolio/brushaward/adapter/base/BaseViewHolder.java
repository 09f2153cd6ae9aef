package com.galrolio.brushaward.adapter.base;

import android.view.View;

/**
 * The row holder of BaseRecyclerAdapter: the same holder as the quick adapter's.
 */
public class BaseViewHolder extends com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder {

    /**
     * Only passes the row view on; every lookup and setter lives in the quick adapter's holder.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
