/*
 * Defines a list adapter for discount coupon entities that inflates the record list row layout,
 * with a view holder that looks up the photo, phone number, progress and time views once, when a
 * row view is created.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.DiscountCouponEntity;

public class DiscountCouponAdapter extends BaseRecyclerAdapter<DiscountCouponEntity, DiscountCouponAdapter.DiscountCouponViewHolder> {
    private Context context;

    public DiscountCouponAdapter(Context context) {
        super(R.layout.item_record_list_adapter);
        this.context = context;
    }

    @Override
    protected void convert(DiscountCouponViewHolder helper, DiscountCouponEntity item) {
    }

    /**
     * Looking the four child views up once in the constructor spares each later bind a search of
     * the row's view tree; the casts fail if the layout gives these ids other view types.
     */
    static class DiscountCouponViewHolder extends BaseViewHolder {
        private ImageView photoView;
        private TextView phoneNumView;
        private TextView progressView;
        private TextView timeView;

        public DiscountCouponViewHolder(View view) {
            super(view);
            photoView = (ImageView) view.findViewById(R.id.photo);
            phoneNumView = (TextView) view.findViewById(R.id.phoneNum);
            progressView = (TextView) view.findViewById(R.id.progress);
            timeView = (TextView) view.findViewById(R.id.time);
        }
    }

}
