/*
 * Receives a clicked item as an untyped Object together with its position.
 */
package com.galrolio.brushaward.Interface;

public interface RecyclerItemClickListener {
    void onItemClick(Object address, int position);
}
