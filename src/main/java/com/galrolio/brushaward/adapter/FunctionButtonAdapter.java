/*
 * Binds category entries to a one-line button layout that shows each category's name. The
 * selection is kept as a category id rather than a position, and a row is selected when its
 * categoryId equals that id.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;

/**
 * 功能按钮
 *
 */

public class FunctionButtonAdapter extends BaseRecyclerAdapter<ClassifyDetailEntity,BaseViewHolder> {

    private String selectedId;

    public FunctionButtonAdapter() {
        super(R.layout.item_mall_first_level_function_bt);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyDetailEntity detailEntity) {
        if(detailEntity==null){
            return;
        }
        // Both branches are needed because a recycled holder keeps the selected state of the row
        // it showed before.
        if(TextUtils.equals(detailEntity.categoryId,selectedId)){
            holder.getView(R.id.root_view).setSelected(true);
        }else{
            holder.getView(R.id.root_view).setSelected(false);
        }

        holder.setText(R.id.tx_function_name,detailEntity.categoryName);

    }

    /**
     * Redraws every row, because the previously selected row may be anywhere in the list and must
     * be cleared.
     */
    public void setmSelectId(String categoryId) {
        this.selectedId = categoryId;
        notifyDataSetChanged();
    }

    public String getmSelectId() {
        return selectedId;
    }
}
