/*
 * Declares a list adapter for DiscountCouponEntity rows built from item_record_list_adapter, with
 * RecordListHolder as its row holder type.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.DiscountCouponEntity;

public class RecordListAdapter extends BaseQuickAdapter<DiscountCouponEntity,RecordListAdapter.RecordListHolder> {

    private Context context;

    public RecordListAdapter(Context context) {
        super(R.layout.item_record_list_adapter);
        this.context = context;
    }

    @Override
    protected void convert(RecordListHolder helper, DiscountCouponEntity entity) {

    }

    /**
     * Looks up the photo, phone number, progress and time views once when the holder is created,
     * so later binding can use these fields instead of searching the row layout again.
     */
    static class RecordListHolder extends BaseViewHolder{

        private ImageView photo;
        private TextView phoneNum;
        private TextView progress;
        private TextView time;

        public RecordListHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
            phoneNum = view.findViewById(R.id.phoneNum);
            progress = view.findViewById(R.id.progress);
            time = view.findViewById(R.id.time);
        }
    }
}
