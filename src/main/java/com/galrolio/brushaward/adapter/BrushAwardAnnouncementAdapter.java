/*
 * Binds each announcement to one list row: the logo is loaded into the image view through the
 * Glide helper, and the title, start date string, party name and count fill four text views. The
 * row layout is given to the base adapter in the constructor.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.BrushAwardAnnouncementEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class BrushAwardAnnouncementAdapter extends BaseRecyclerAdapter<BrushAwardAnnouncementEntity, BaseViewHolder> {

    public BrushAwardAnnouncementAdapter() {
        super(R.layout.item_brush_award_announcement);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushAwardAnnouncementEntity item) {
        GlideUtils.glideLoadImage(mContext, item.logo, (ImageView) helper.getView(R.id.img_announcement));
        helper.setText(R.id.tx_title, item.title);
        helper.setText(R.id.tx_time, item.fromDateStr);
        helper.setText(R.id.tx_type, item.partyName);
        helper.setText(R.id.tx_check, item.count);
    }
}
