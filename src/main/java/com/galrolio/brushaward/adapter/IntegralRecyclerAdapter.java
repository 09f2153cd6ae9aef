/*
 * Lists String items, inflating either a layout the caller passes or the default integral data
 * item layout for each row.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;

public class IntegralRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Lets a caller reuse this adapter with another item layout resource.
     */
    public IntegralRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public IntegralRecyclerAdapter() {
        super(R.layout.item_integral_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String entity) {

    }
}
