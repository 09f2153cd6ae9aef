/*
 * Shows each past search keyword as one plain text row.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;

public class HistorySearchAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    public HistorySearchAdapter() {
        super(R.layout.item_history_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String keyword) {
        helper.setText(R.id.tx_history_search, keyword);
    }
}
