/*
 * Holds an advertising row's root view and its image view, both found once by id in the
 * constructor, so binding code can set the image and handle the row.
 */
package com.galrolio.brushaward.adapterHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;

public class HomePageAdvertisingHolder extends RecyclerView.ViewHolder{
    public final View mRootView;
    public final ImageView mImgAdvertising;

    public HomePageAdvertisingHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.root_view);
        mImgAdvertising = (ImageView) itemView.findViewById(R.id.img_advertising);
    }
}
