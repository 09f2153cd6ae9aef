/*
 * Receives ImageCompressor progress: onStart when launch begins, then either onSuccess with the
 * result file or onError.
 */
package com.galrolio.brushaward.utils.compress;

import java.io.File;

/**
 * 压缩过程的回调，都在主线程
 */
public interface CompressListener {

    /**
     * 开始压缩
     */
    void onStart();

    /**
     * 压缩完成，file 为压缩后的文件（未通过过滤时为原文件）
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
