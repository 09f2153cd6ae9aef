/*
 * Forwards each candidate point that ZXing reports during decoding to the ScanView it was built
 * with, so the viewfinder can draw it; it keeps no other state.
 */
package com.galrolio.brushaward.zxing.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ScanView viewfinderView;

    public ViewfinderResultPointCallback(ScanView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }

}
