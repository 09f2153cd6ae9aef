/*
 * Lists comment tags as single-choice rows. setSelectPositon marks one row as selected and rebinds
 * all rows, and binding the selected row records its id for getSelectId.
 */
package com.galrolio.brushaward.adapter;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.CommentEntity;

public class CommentAdapter extends BaseRecyclerAdapter<CommentEntity,BaseViewHolder> {

    /**
     * -1 means nothing is selected, so no row is highlighted.
     */
    private int selectedPosition = -1;
    private String selectedId = "";

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentEntity item) {
        holder.setText(R.id.tx_comment,item.tagContent);

        // The row is matched with indexOf, which returns the first equal item, so with duplicate
        // items only the first one matching the position shows as selected.
        if(selectedPosition >= 0 && selectedPosition == getData().indexOf(item)){
            holder.getView(R.id.root_view).setSelected(true);
            selectedId = item.id;
        }else {
            holder.getView(R.id.root_view).setSelected(false);
        }
    }

    public void setSelectPositon(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns "" until a selected row has been bound, and keeps the last recorded id even after
     * the selection is cleared to -1.
     */
    public String getSelectId(){
        return selectedId;
    }

}
