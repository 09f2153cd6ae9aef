/*
 * Binds each search-history city row by showing its countyName, and leaves rows with a null item
 * unchanged.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.SearchCityEntity;

/**
 * 搜索框历史城市
 */

public class HistoryCityAdapter extends BaseRecyclerAdapter<SearchCityEntity, BaseViewHolder> {
    
    public HistoryCityAdapter() {
        super(R.layout.item_history_city_view);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, SearchCityEntity item) {
        if (item != null) {
            helper.setText(R.id.tx_city_name, item.countyName);
            
        }
    }
}
