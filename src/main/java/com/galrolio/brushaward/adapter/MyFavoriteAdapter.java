/*
 * Binds favourite products, showing name, price and image, plus either a draw view or a store-info
 * and distance line chosen by mType. Edit mode shows a select button per row, as in the
 * followed-stores list. Selection is keyed by getShelvesStoreId() as a string. setSelectList keeps
 * the caller's list itself instead of copying it.
 */
package com.galrolio.brushaward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.view.CustomWrapTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏界面列表
 */
public class MyFavoriteAdapter extends BaseRecyclerAdapter<FavoriteBean, BaseViewHolder> {

    /**
     * After setSelectList this is the caller's own list, so changes the caller makes to it show on
     * the next bind.
     */
    private List<String> selectList;
    /**
     * True shows the store-info and distance line, false shows the draw view; setmType changes it
     * and redraws.
     */
    private boolean mType = false;
    private boolean isEdit = false;

    public MyFavoriteAdapter() {
        super(R.layout.item_my_favorite_view);
        selectList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteBean item) {
        View mSeletBt = helper.getView(R.id.select_bt);
        CustomWrapTextView shop_name = helper.getView(R.id.product_name);
        TextView product_price = helper.getView(R.id.product_price);
        ImageView product_image = helper.getView(R.id.product_image);
        TextView view2 = helper.getView(R.id.product_return_integral);
        TextView product_shop_name_distance = helper.getView(R.id.product_shop_name_distance);
        LinearLayout linear_draw_view = helper.getView(R.id.draw_view);

        if (isEdit) {
            mSeletBt.setVisibility(View.VISIBLE);
        } else {
            mSeletBt.setVisibility(View.GONE);
        }

        if (item != null) {
            // Shelves-store ids are turned into strings with + "" before matching.
            if (selectList.contains(item.getShelvesStoreId() + "")) {
                mSeletBt.setSelected(true);
            } else {
                mSeletBt.setSelected(false);
            }
            if (mType) {
                linear_draw_view.setVisibility(View.GONE);
                product_shop_name_distance.setVisibility(View.VISIBLE);
            } else {
                linear_draw_view.setVisibility(View.VISIBLE);
                product_shop_name_distance.setVisibility(View.GONE);
            }
            if (StringUtils.UtilsToEmpty(item.getName())) {
                shop_name.setText(item.getName());
            } else {
                shop_name.setText("");
            }
            // The distance branch depends on whether the store info is present, not the distance;
            // with info the distance is formatted as in the followed-stores list, e.g. "2300"
            // gives info | 2.30KM, otherwise the line ends in | 0M.
            if (StringUtils.UtilsToEmpty(item.getStoreInfo())) {
                if (StringUtils.isStringToFloat(item.getDistance()) > 1000) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    float fans = StringUtils.isStringToFloat(item.getDistance()) / 1000f;
                    String number = df.format(fans);
                    product_shop_name_distance.setText(item.getStoreInfo() + " | " + number + "KM");
                } else {
                    int fans = StringUtils.isStringToInt(item.getDistance());
                    product_shop_name_distance.setText(item.getStoreInfo() + " | " + fans + "M");
                }

            } else {
                product_shop_name_distance.setText(item.getStoreInfo() + " | 0M");
            }

            // The price follows the ¥ sign, or the field is blank when absent.
            if (StringUtils.UtilsToEmpty(item.getPrice())) {
                product_price.setText("¥ " + item.getPrice());
            } else {
                product_price.setText("");
            }

            // The image URL comes from the public firstPhoto field.
            GlideUtils.glideLoadImage(mContext, item.firstPhoto, product_image);
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean getmType() {
        return mType;
    }

    /**
     * Redraws so every row switches between the draw view and the store line.
     */
    public void setmType(boolean mType) {
        this.mType = mType;
        notifyDataSetChanged();
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
        notifyDataSetChanged();
    }

}
