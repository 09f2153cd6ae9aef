package com.tortelin.nlp.sdk;

/**
 * 热词库解析器
 *
 */
public interface HotWordsLibraryParser {

    /**
     * 初始化
     *
     * @param libraryType
     * @param libraryPath
     */
    void init(String libraryType, String libraryPath);

    /**
     * 销毁
     */
    void destroy();
}
