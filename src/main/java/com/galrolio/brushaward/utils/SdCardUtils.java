/*
 * True only when the external storage state is MEDIA_MOUNTED; a read-only mount reports a
 * different state and returns false.
 */
package com.galrolio.brushaward.utils;

import android.os.Environment;

/**
 * SD 卡状态
 */
public class SdCardUtils {

    /**
     * 外部存储已挂载且可读写
     */
    public static boolean isSDcardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
