/*
 * Reuses the banner holder's lookups and adds a search-bar view, so its layout is expected to hold
 * both sets of ids.
 */
package com.galrolio.brushaward.adapterHolder;

import android.view.View;

import com.galrolio.brushaward.R;

public class ClassifyFirstLevelBannerHolder extends HomePageBannerHolder{
    public final View mBtSearchBar;

    public ClassifyFirstLevelBannerHolder(View itemView) {
        super(itemView);
        mBtSearchBar = itemView.findViewById(R.id.bt_search_bar);
    }
}
