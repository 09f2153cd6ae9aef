/*
 * Notified when a countdown ends, receiving the CountdownView that finished.
 */
package com.galrolio.brushaward.Interface;

import com.galrolio.brushaward.view.CountDownView.CountdownView;

public interface CountDownEndListener {
    void onCountDownEnd(CountdownView countdownView);
}
