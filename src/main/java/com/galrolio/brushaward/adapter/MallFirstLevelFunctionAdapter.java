/*
 * Binds the horizontal category buttons in the mall page's second row and marks as selected the
 * one whose categoryId equals mSelectId. The selection id is set from outside, and each change
 * rebinds every button so only the matching one stays highlighted.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;

public class MallFirstLevelFunctionAdapter extends BaseQuickAdapter<ClassifyDetailEntity, BaseViewHolder> {

    public MallFirstLevelFunctionAdapter() {
        super(R.layout.item_mall_first_level_function_bt);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailEntity item) {
        if (item == null) {
            return;
        }

        // TextUtils.equals treats two nulls as equal, so an item with a null categoryId is
        // highlighted while mSelectId is null.
        if (TextUtils.equals(item.categoryId, mSelectId)) {
            helper.getView(R.id.root_view).setSelected(true);
        } else {
            helper.getView(R.id.root_view).setSelected(false);
        }

        helper.setText(R.id.tx_function_name, item.categoryName);
    }

    private String mSelectId;

    public void setmSelectId(String mSelectId) {
        this.mSelectId = mSelectId;
        notifyDataSetChanged();
    }

    public String getmSelectId() {
        return mSelectId;
    }
}
