/*
 * Callbacks for swiping RecyclerView items: swipe start, the view being reset, a completed swipe,
 * and each movement step with the canvas, horizontal and vertical offsets, and whether the gesture
 * is still active.
 */
package com.galrolio.brushaward.adapter.basequickadapter.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

}
