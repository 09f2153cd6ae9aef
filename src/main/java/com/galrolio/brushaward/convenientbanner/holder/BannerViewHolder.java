/*
 * Adapts an advertising entry to a banner page: it inflates an image layout and then loads the
 * entry's file URL into that image.
 */
package com.galrolio.brushaward.convenientbanner.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class BannerViewHolder implements ItemHolder<AdvertisingEntity>, Holder<AdvertisingEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // `createView` must run before `UpdateUI`, because the latter uses the `imageView` cached
        // here. Each holder therefore serves only the one view it inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_imageview,null);
        imageView = view.findViewById(R.id.imageView);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvertisingEntity data) {
        GlideUtils.glideLoadImage(context,data.fileUrl,imageView);
    }
}
