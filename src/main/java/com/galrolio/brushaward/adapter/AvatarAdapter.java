/*
 * Shows each picture entry's avatar as a user photo in an item_avatar row.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.utils.GlideUtils;

/**
 * 红包领取人头像列表
 */
public class AvatarAdapter extends BaseRecyclerAdapter<PicturesEntity, BaseViewHolder> {

    public AvatarAdapter() {
        super(R.layout.item_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, PicturesEntity item) {
        // The avatar URL goes to GlideUtils' user-photo loader, which fills img_avatar.
        GlideUtils.glideLoadUserPhoto(mContext, item.avatar, (ImageView) holder.getView(R.id.img_avatar));
    }
}
