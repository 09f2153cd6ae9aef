/*
 * Callback that receives the position of a clicked banner item.
 */
package com.galrolio.brushaward.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
