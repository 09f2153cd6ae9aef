/*
 * Receives update content as a single string through onUpdate.
 */
package com.galrolio.brushaward.Interface;

public interface OnUpdateListener {
    public void onUpdate(String content);
}
