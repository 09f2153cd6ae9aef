/*
 * Receives item clicks with their view and position, and delete clicks by position only.
 */
package com.galrolio.brushaward.Interface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
    void onDeleteClick(int position);
}
