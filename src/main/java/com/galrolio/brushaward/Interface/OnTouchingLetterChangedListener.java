/*
 * Receives the letter as a string whenever the touched letter changes.
 */
package com.galrolio.brushaward.Interface;

public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
}
