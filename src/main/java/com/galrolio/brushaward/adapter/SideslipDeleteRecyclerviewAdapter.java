/*
 * Base for lists whose rows are all inflated from one layout id given at construction and wrapped
 * in SideslipDeleteViewHolder; subclasses supply the row binding. The protected entityList is
 * shared with subclasses and its size is the row count.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolio.brushaward.Interface.SildeslipDeleteClickListener;
import com.galrolio.brushaward.adapterHolder.SideslipDeleteViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SideslipDeleteRecyclerviewAdapter<T> extends RecyclerView.Adapter<SideslipDeleteViewHolder>{

    private LayoutInflater mInflater;
    private int mViewId;
    private SildeslipDeleteClickListener clickListener;

    protected List<T> entityList = new ArrayList<>();

    public SideslipDeleteRecyclerviewAdapter(Context context, int viewId) {
        this.mInflater = LayoutInflater.from(context);
        this.mViewId = viewId;
    }

    @Override
    public SideslipDeleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SideslipDeleteViewHolder(mInflater.inflate(mViewId, parent,false));
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * 设置列表数据
     * @param entityList
     */
    public void setEntityList(List<T> entityList) {
        // Stores the list without redrawing, so the caller must notify the adapter afterwards;
        // null would break getItemCount.
        this.entityList = entityList;
    }

    /**
     * 删除某个item
     * @param position
     */
    public void removeItem(int position){
        // position must lie within the list, otherwise List.remove throws; all rows are redrawn
        // after the removal.
        entityList.remove(position);
        notifyDataSetChanged();
    }
}
