/*
 * Download status holder. FINISH is the only named value, and mStatus starts at 0.
 */
package com.galrolio.brushaward.update;

public class DownloadStatus {
    public static final int FINISH = 1;
    public int mStatus;
}
