/*
 * Notified when the keyboard opens and when it closes.
 */
package com.galrolio.brushaward.Interface;

public interface KeyboardListener {
    void onKeyboardOpen();

    void onKeyboardClose();
}
