/*
 * Receives the string value of a selected category item.
 */
package com.galrolio.brushaward.Interface;

public  interface OnCategoryItemSelectedListener {
    void onItemSelected(String data);
}
