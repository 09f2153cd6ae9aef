/*
 * Adapter for a list of strings whose row binding sets nothing, so each row shows its layout as
 * inflated.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;

public class IntegralDataAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {
    /**
     * Lets a caller supply a different row layout than the default.
     */
    public IntegralDataAdapter(int layoutResId) {
        super(layoutResId);
    }
    public IntegralDataAdapter() {
        super(R.layout.item_integral_data);
    }
    /**
     * No view is touched here, so the string value never reaches the row.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
