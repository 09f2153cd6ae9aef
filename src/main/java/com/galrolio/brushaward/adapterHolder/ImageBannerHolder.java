/*
 * Serves as a banner page holder for both creator kinds by implementing Holder and ItemHolder with
 * the same two methods. createView must run before UpdateUI, since it finds the ImageView that
 * UpdateUI loads the URL into.
 */
package com.galrolio.brushaward.adapterHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.convenientbanner.holder.Holder;
import com.galrolio.brushaward.convenientbanner.holder.ItemHolder;
import com.galrolio.brushaward.utils.GlideUtils;

/**
 * Banner page showing one image from its URL, for either kind of banner holder creator.
 */
public class ImageBannerHolder implements Holder<String>, ItemHolder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated without a parent; the pager adds it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_imageview, null);
        imageView = view.findViewById(R.id.imageView);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtils.glideLoadImage(context, data, imageView);
    }
}
