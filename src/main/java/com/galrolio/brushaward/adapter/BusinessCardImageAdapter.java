/*
 * Binds each PicturesEntity to a business-card image cell. The base adapter inflates the given
 * item layout and calls convert for every item. convert loads the entity's fileUrl into
 * img_content through GlideUtils.glideLoadImageSetSameWH, passing the value 30.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class BusinessCardImageAdapter extends BaseRecyclerAdapter<PicturesEntity,BaseViewHolder>{


    public BusinessCardImageAdapter() {
        super(R.layout.item_personal_user_home_page_business_cards_image);
    }

    @Override
    protected void convert(final BaseViewHolder holder, PicturesEntity picturesBean) {
        GlideUtils.glideLoadImageSetSameWH(context,picturesBean.fileUrl, (ImageView) holder.getView(R.id.img_content),30);
    }
}
