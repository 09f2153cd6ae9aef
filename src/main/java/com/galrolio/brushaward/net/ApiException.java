/*
 * Unchecked exception that carries a numeric server error code with its message;
 * CustomSubscriber.onError uses the code to pick a toast.
 */
package com.galrolio.brushaward.net;

import com.galrolio.brushaward.utils.LogUtils;

/**
 * 异常处理
 */

public class ApiException extends RuntimeException{

    private int code;
    private String message;

    public ApiException(int code, String message ) {
        this.code = code;
        this.message = message;

        // Each instance is logged as soon as it is built, even if nobody later catches it.
        LogUtils.e("  ApiException  code   " + code + " message  " + message);
    }

    public int getCode() {
        return code;
    }

    /**
     * The message is never handed to the superclass, so this override is what makes getMessage
     * return it.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

}
