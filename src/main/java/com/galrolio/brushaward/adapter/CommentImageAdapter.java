/*
 * Shows comment images, setting each cell's height from a third of the screen width minus padding
 * before loading the image URL.
 */
package com.galrolio.brushaward.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;

public class CommentImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    public CommentImageAdapter() {
        super(R.layout.item_comment_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = (ImageView) holder.getView(R.id.img_comment);
        //先获取左右间距，再获取图片宽
        int padding = SizeUtils.dp2px(5.0F);
        // Subtracts 5dp of padding from each side and divides by 3; for example a 1080px screen
        // with 15px padding gives (1080 - 30) / 3 = 350.
        int width = (ScreenUtils.getScreenWidth() - (padding * 2))/3;
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        LogUtils.e(" 2222  getWidth"+width);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height is set to the computed width; the layout's own width is left unchanged.
        layoutParams.height = width;
        imageView.setLayoutParams(layoutParams);
        GlideUtils.glideLoadImage(context, item, imageView);
    }
}
