/*
 * Shows chosen images as square cells, three to a row across the screen width, each with a border
 * overlay. Each item is a file name, joined to the shared directory to build a URI for loading.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.util.List;

public class SelectedImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    private int itemSize;
    private String directory;

    public SelectedImageAdapter(Context context, @android.support.annotation.Nullable List<String> data, String directory) {
        super(R.layout.item_select_image_view, data);
        this.directory = directory;
        // Cell side in pixels; a 1080px-wide screen gives 360px cells.
        itemSize = DensityUtils.getScreenWidth(context) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        image.setLayoutParams(params);
        ImageView image_border = (ImageView) helper.getView(R.id.image_border);
        // The border reuses the image's params object, so both views end up with the same size.
        image_border.setLayoutParams(params);
        LogUtils.e(" item  " + directory + "/" + item);
        // Items are names relative to the directory, so "a.jpg" under "/x" loads "/x/a.jpg".
        GlideUtils.glideLoadImage(mContext, NetworkUtils.getUriFromFile(directory +"/"+ item), image);
    }
}
