package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK's AMapException: the result code of a search; the stand-in's
 * searches always succeed.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public int getErrorCode() {
        return CODE_AMAP_SUCCESS;
    }
}
