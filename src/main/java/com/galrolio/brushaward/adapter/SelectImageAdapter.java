/*
 * Shows image file names from one directory as square cells a third of the screen wide, with a
 * border view sized the same, and loads each image from the directory path joined with the name.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.util.List;

public class SelectImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private int mPhotoWidth;
    private String filePath;
    public SelectImageAdapter( Context context, @Nullable List<String> data,String filePath) {
        super(R.layout.item_select_image_view, data);
        this.filePath = filePath;
        // The cell width is computed once at construction from the screen width.
        mPhotoWidth = DensityUtils.getScreenWidth(context)/3;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = mPhotoWidth;
        layoutParams.height = mPhotoWidth;
        imageView.setLayoutParams(layoutParams);
        ImageView imageBorder = (ImageView) holder.getView(R.id.image_border);
        // The border receives the same params object as the image, so both are the same square.
        imageBorder.setLayoutParams(layoutParams);
        L.e(" item  "+filePath+"/"+item);
        // The item is a name relative to filePath, e.g. directory "/x" and item "p.jpg" give
        // "/x/p.jpg".
        GlideUtils.glideLoadImage(mContext, NetworkUtils.getUriFromFile(filePath+"/"+item),imageView);
    }
}
