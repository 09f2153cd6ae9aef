/*
 * Binds followed stores, showing name, description, image, fan count and distance, with large
 * counts scaled into bigger units. In edit mode each row shows a select button. Its selected state
 * comes from selectList, the store ids as strings that the owner supplies through setSelectList.
 * setEdit and setSelectList both redraw all rows.
 */
package com.galrolio.brushaward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.view.CustomWrapTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注界面列表
 */
public class MyAttentionAdapter extends BaseRecyclerAdapter<AttentionDetailBean, BaseViewHolder> {

    /**
     * When true, every row shows its select button.
     */
    private boolean isEdit = false;
    /**
     * Ids of the selected stores, compared against String.valueOf(getStoreId()).
     */
    private List<String> selectList;

    public MyAttentionAdapter() {
        super(R.layout.item_my_attention_view);
        selectList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDetailBean item) {

        View mSeletBt = helper.getView(R.id.select_bt);
        CustomWrapTextView shop_name = helper.getView(R.id.shop_name);
        TextView shop_description = helper.getView(R.id.shop_description);
        ImageView shop_image = helper.getView(R.id.shop_image);
        TextView shop_distance = helper.getView(R.id.shop_distance);
        TextView shop_fans = helper.getView(R.id.shop_fans);

        if (isEdit) {
            mSeletBt.setVisibility(View.VISIBLE);
        } else {
            mSeletBt.setVisibility(View.GONE);
        }
        if (item != null) {
            // Selection is applied again on every bind so a recycled row does not keep another
            // store's state.
            if (selectList.contains(String.valueOf(item.getStoreId()))) {
                mSeletBt.setSelected(true);
            } else {
                mSeletBt.setSelected(false);
            }

            if (StringUtils.UtilsToEmpty(item.getStoreName())) {
                shop_name.setText(item.getStoreName());
            } else {
                shop_name.setText("");
            }
            if (StringUtils.UtilsToEmpty(item.getNumberOfFans())) {
                // Counts above 10000 are shown in units of 10000 with two decimals and the 万
                // suffix, e.g. "25000" gives 2.50万; exactly 10000 is not above the limit and is
                // shown as given.
                if (StringUtils.isStringToFloat(item.getNumberOfFans()) > 10000) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    float fans = StringUtils.isStringToFloat(item.getNumberOfFans()) / 10000f;
                    String number = df.format(fans);
                    shop_fans.setText("粉丝: " + number + "万");
                } else {
                    shop_fans.setText("粉丝: " + item.getNumberOfFans());
                }
            } else {
                shop_fans.setText("粉丝: 0");
            }

            if (StringUtils.UtilsToEmpty(item.getStoreInfo())) {
                shop_description.setText(item.getStoreInfo());
            } else {
                shop_description.setText("");
            }
            if (StringUtils.UtilsToEmpty(item.getDistance())) {
                // Distances are taken as metres: above 1000 they become kilometres with two
                // decimals, e.g. "1500" gives 1.50KM; otherwise the whole metre value is shown,
                // e.g. "850" gives 850M.
                if (StringUtils.isStringToFloat(item.getDistance()) > 1000) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    float fans = StringUtils.isStringToFloat(item.getDistance()) / 1000f;
                    String distansce = df.format(fans);
                    shop_distance.setText("距离: " + distansce + "KM");
                } else {
                    int distansce = StringUtils.isStringToInt(item.getDistance());
                    shop_distance.setText("距离: " + distansce + "M");
                }
            } else {
                shop_distance.setText("距离: 0M");
            }
            GlideUtils.glideLoadImage(mContext, item.getImgUrl(), shop_image);

        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Copies the given ids into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList.clear();
        this.selectList.addAll(selectList);
        notifyDataSetChanged();
    }
}
