package com.tortelin.nlp.sdk;

import com.tortelin.nlp.sdk.pojo.SentenceAnalyzeResult;

/**
 * 句子分析器
 *
 */
public interface SentenceAnalyzer {

    /**
     * 设置词库解析器
     *
     * @param libraryParser
     */
    void setLibraryParser(HotWordsLibraryParser libraryParser);

    /**
     * 智能分析句子
     *
     * @param sentence
     */
    SentenceAnalyzeResult analyzeSentence(String sentence);

    /**
     * 销毁
     */
    void destroy();
}
