/*
 * Binds one logistics tracking step, showing its description and time. The icon marks the first
 * step of the list as current and every other step as normal.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;

public class LogisticsInformationAdapter extends BaseRecyclerAdapter<LogisticsInformationEntity.LogisticsInformationData, BaseViewHolder> {
    public LogisticsInformationAdapter() {
        super(R.layout.item_logistics_information);
    }
    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationEntity.LogisticsInformationData item) {
        // The first entry in the adapter's data gets the current-site icon. The position is found
        // by indexOf, which searches the list for an equal element on every bind.
        if (getData().indexOf(item) == 0) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.drawable.ic_logistics_site_current);
        }else{
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.drawable.ic_logistics_site_normal);

        }
        helper.setText(R.id.logistics_info_content,item.context);
        helper.setText(R.id.logistics_info_time,item.time);
    }
}
