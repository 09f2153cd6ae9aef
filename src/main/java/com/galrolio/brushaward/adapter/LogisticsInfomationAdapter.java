/*
 * Shows logistics tracking steps, one row each, with an icon, a description and a time. Whichever
 * step sits first in the data gets the current-site icon and the rest get the normal-site icon.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;

public class LogisticsInfomationAdapter extends BaseQuickAdapter<LogisticsInformationEntity.LogisticsInformationData ,BaseViewHolder> {
    public LogisticsInfomationAdapter() {
        super(R.layout.item_logistics_information);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsInformationEntity.LogisticsInformationData item) {
        // indexOf matches with equals, so an entry equal to the first also gets the current icon.
        if(getData().indexOf(item) == 0){
            ((ImageView)holder.getView(R.id.image)).setImageResource(R.drawable.ic_logistics_site_current);
        }else{
            ((ImageView)holder.getView(R.id.image)).setImageResource(R.drawable.ic_logistics_site_normal);
        }

        holder.setText(R.id.logistics_info_content,item.context);
        holder.setText(R.id.logistics_info_time,item.time);
    }
}
