/*
 * Binds one home-page function button with a category name and an icon. The icon comes from a
 * remote URL or, failing that, a local drawable id. An optional mode forces each item to one fifth
 * of the screen width so five buttons fill a row.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

public class HomeFunctionAdapter extends BaseRecyclerAdapter<ClassifyDetailEntity, BaseViewHolder> {

    /**
     * When true, convert overrides each root view's width with a fifth of the screen width.
     */
    private boolean fixedWidth = false;///是否固定宽度 5等分

    public HomeFunctionAdapter() {
        super(R.layout.item_home_page_function_bt);


    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailEntity item) {

        if (fixedWidth) {//解决底部五等分
            // The width is a fifth of the screen width, truncated by integer division; for
            // example, 1080 / 5 = 216.
            int dp2px = DensityUtils.getScreenWidth(context) / 5;
            LinearLayout root_view = helper.getView(R.id.root_view);
            ViewGroup.LayoutParams layoutParams = root_view.getLayoutParams();
            layoutParams.width = dp2px;
            root_view.setLayoutParams(layoutParams);
        }

        helper.setText(R.id.tx_function_name, item.categoryName);

        // A non-empty smallIconUrl wins. imgId is used only when it is positive, and with neither,
        // the image view is left as it was.
        if (!TextUtils.isEmpty(item.smallIconUrl)) {
            GlideUtils.glideLoadImage(context, item.smallIconUrl, (ImageView) helper.getView(R.id.img_function));
        } else if (item.imgId > 0) {
            GlideUtils.glideLoadImage(context, item.imgId, (ImageView) helper.getView(R.id.img_function));
        }


    }


    /**
     * No refresh is triggered here, so the new mode only reaches rows bound after this call.
     */
    public void setFixedWidth(boolean isFixed_) {
        fixedWidth = isFixed_;
    }
}
