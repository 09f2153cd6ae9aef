/*
 * Shows second-level categories as a list of rows, each binding a category name and its small icon
 * image.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class ClassifySecondLevelAdapter extends BaseRecyclerAdapter<ClassifyDetailEntity,BaseViewHolder> {

    public ClassifySecondLevelAdapter() {
        super(R.layout.item_classify_second_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyDetailEntity item) {
        // Null items are skipped, which leaves a recycled row showing whatever it held before.
        if(item != null) {
            holder.setText(R.id.tx_classify_name, item.categoryName);
            GlideUtils.glideLoadImage(context, item.smallIconUrl, (ImageView) holder.getView(R.id.img_classify));
        }
    }
}
