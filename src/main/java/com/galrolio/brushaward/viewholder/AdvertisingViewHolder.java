package com.galrolio.brushaward.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.CustomAdvView;

/**
 * Ad row of the multi-section lists: the ad view that shows the page's own (self) ads.
 */
public class AdvertisingViewHolder extends RecyclerView.ViewHolder {
    public final CustomAdvView mSelfCustomAdvView;

    public AdvertisingViewHolder(View itemView) {
        super(itemView);
        // The item layout must hold a CustomAdvView with id custom_adv_view. Otherwise the field
        // is null or the cast throws.
        mSelfCustomAdvView = (CustomAdvView) itemView.findViewById(R.id.custom_adv_view);
    }
}
