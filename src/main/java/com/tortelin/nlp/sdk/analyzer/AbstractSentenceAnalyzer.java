/*
 * Base analyzer that stores the parser given through setLibraryParser for subclasses to use.
 */
package com.tortelin.nlp.sdk.analyzer;

import com.tortelin.nlp.sdk.HotWordsLibraryParser;
import com.tortelin.nlp.sdk.SentenceAnalyzer;

/**
 * 抽象句子分析器
 *
 */
public abstract class AbstractSentenceAnalyzer implements SentenceAnalyzer {
    protected HotWordsLibraryParser parser;

    @Override
    public void setLibraryParser(HotWordsLibraryParser libraryParser) {
        this.parser = libraryParser;
    }

    /**
     * Does nothing by default; subclasses holding resources must override it.
     */
    @Override
    public void destroy() {
    }
}
