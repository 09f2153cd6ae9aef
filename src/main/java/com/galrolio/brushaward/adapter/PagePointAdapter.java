/*
 * Renders one indicator dot per Integer item, selecting only the dot whose value equals the stored
 * selection.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;

public class PagePointAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * Starts at 0, so the dot for item 0 is selected until setmSelect is called.
     */
    private  int mSelect ;

    public PagePointAdapter() {
        super(R.layout.item_page_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        if(mSelect == item){
            helper.getView(R.id.page_point).setSelected(true);
        }else {
            helper.getView(R.id.page_point).setSelected(false);
        }
    }

    public void setmSelect(int select) {
        this.mSelect = select;
        // Rebinds every row so the previously selected dot is cleared too.
        notifyDataSetChanged();
    }
}
