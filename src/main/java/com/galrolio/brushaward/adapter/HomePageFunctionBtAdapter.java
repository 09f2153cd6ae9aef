/*
 * Binds category entries to function buttons, each showing a name and an icon. The icon is loaded
 * from a URL through GlideUtils when one is set, else from a local resource id; with neither, no
 * image is loaded. A width flag set before binding makes each item one fifth of the screen.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;

public class HomePageFunctionBtAdapter extends BaseQuickAdapter<ClassifyDetailEntity, BaseViewHolder> {

    /**
     * Read on every bind, so a change only affects items bound after it.
     */
    private boolean isFixedWidth = false;

    public HomePageFunctionBtAdapter() {
        super(R.layout.item_home_page_function_bt);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailEntity item) {
        if (isFixedWidth) {
            int width = DensityUtils.getScreenWidth(mContext);
            // Integer division truncates: a screen width of 1082 gives 216 per item, so five items
            // fit in one row.
            int itemWidth = width / 5;
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.root_view);
            ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
            lp.width = itemWidth;
            linearLayout.setLayoutParams(lp);
        }
        helper.setText(R.id.tx_function_name, item.categoryName);
        if (!TextUtils.isEmpty(item.smallIconUrl)) {
            GlideUtils.glideLoadImage(mContext, item.smallIconUrl, (ImageView) helper.getView(R.id.img_function));
        } else if (item.imgId > 0) {
            Glide.with(mContext).load(item.imgId).into((ImageView) helper.getView(R.id.img_function));
        }
    }

    public void setFixedWidth(boolean fixedWidth) {
        isFixedWidth = fixedWidth;
    }
}
