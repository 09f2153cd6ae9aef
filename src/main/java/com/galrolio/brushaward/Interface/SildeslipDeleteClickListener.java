/*
 * Same shape as OnItemClickListener: item clicks with view and position, delete clicks by
 * position.
 */
package com.galrolio.brushaward.Interface;

import android.view.View;

public interface SildeslipDeleteClickListener {
    void onItemClick(View view, int position);
    void onDeleteClick(int position);
}
