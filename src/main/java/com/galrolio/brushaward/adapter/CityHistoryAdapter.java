/*
 * Shows each city search history entry by its county name.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.SearchCityEntity;

public class CityHistoryAdapter extends BaseQuickAdapter<SearchCityEntity,BaseViewHolder> {

    public CityHistoryAdapter() {
        super(R.layout.item_history_city_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCityEntity item) {
            // A null entry leaves the row's text as it was from its last bind.
            if(item != null){
                helper.setText(R.id.tx_city_name,item.countyName);
            }
    }
}
