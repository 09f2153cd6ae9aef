/*
 * Holds a banner row's root view and two ConvenientBanner views under separate ids;
 * ClassifyFirstLevelBannerHolder builds on these lookups.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;

public class HomePageBannerHolder extends RecyclerView.ViewHolder{
    public final View mRootView;
    public final ConvenientBanner mBanner;
    /**
     * A second banner field; either banner may be null when the inflated layout lacks its id.
     */
    public final ConvenientBanner mConvenientBanner;

    public HomePageBannerHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mBanner = (ConvenientBanner) itemView.findViewById(R.id.banner);
        mConvenientBanner = (ConvenientBanner) itemView.findViewById(R.id.convenient_banner);
    }
}
