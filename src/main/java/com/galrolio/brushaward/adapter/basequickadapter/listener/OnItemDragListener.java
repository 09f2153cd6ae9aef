/*
 * Callbacks for dragging RecyclerView items: drag start, each move from one position to another,
 * and drag end, each given the holders and positions.
 */
package com.galrolio.brushaward.adapter.basequickadapter.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
