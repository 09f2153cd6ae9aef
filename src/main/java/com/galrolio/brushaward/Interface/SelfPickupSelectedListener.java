/*
 * Receives the position of the selected self pickup item.
 */
package com.galrolio.brushaward.Interface;

public interface SelfPickupSelectedListener {
    void onItemSelected(int selectedPosition);
}
