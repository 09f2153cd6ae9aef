package com.galrolio.brushaward.utils.compress;

/**
 * 决定一个文件是否需要压缩：返回 false 的文件原样交回
 */
public interface CompressFilter {

    /**
     * Runs on the compress worker thread and receives the path of the loaded file.
     */
    boolean apply(String path);
}
