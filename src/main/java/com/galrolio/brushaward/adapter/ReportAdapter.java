package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;

/**
 * Shows report reasons as a single-choice list, highlighting the reason at selectedPosition.
 */
public class ReportAdapter extends BaseRecyclerAdapter<String, BaseViewHolder>{
    /**
     * -1 means nothing is selected; the check in convert requires a value of 0 or more.
     */
    private int selectedPosition=-1;
    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tx_report,item);
        // Finds the row's index with indexOf, that is the first equal string in the data.
        if(selectedPosition>=0&&selectedPosition==getData().indexOf(item)){
            holder.getView(R.id.rootview).setSelected(true);
        }else {
            holder.getView(R.id.rootview).setSelected(false);
        }
    }

    public void setSetlectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so that the previously highlighted reason is cleared.
        notifyDataSetChanged();
    }
}
