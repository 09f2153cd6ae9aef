/*
 * Keeps one lazily created facade that builds a text hot-words parser and a default sentence
 * analyzer from an SDKConfig, then filters analysis results against the config's score threshold.
 * init must run before analyzeSentence, which uses both the analyzer and the config. destroy
 * releases the parser and analyzer and clears the shared instance, so a later getInstance builds a
 * fresh facade. reloadLibrary combines destroy and init and keeps this object as the shared
 * instance across that reset.
 */
package com.tortelin.nlp.sdk;

import com.tortelin.nlp.sdk.analyzer.AbstractSentenceAnalyzer;
import com.tortelin.nlp.sdk.analyzer.DefaultSentenceAnalyzer;
import com.tortelin.nlp.sdk.config.SDKConfig;
import com.tortelin.nlp.sdk.parser.TextHotWordsLibraryParser;
import com.tortelin.nlp.sdk.pojo.SentenceAnalyzeResult;
import com.tortelin.nlp.sdk.pojo.SentenceType;

/**
 * NLP语言分析工具SDK
 *
 */
public class NLPSDKFacade {
    private static NLPSDKFacade instance = null;
    private HotWordsLibraryParser libraryParser;
    private AbstractSentenceAnalyzer analyzer;
    private SDKConfig config;
    /**
     * Makes init and destroy take effect once until the other runs, so a second init with a
     * different config is ignored.
     */
    private boolean initialized = false;

    private NLPSDKFacade() {
    }

    public static NLPSDKFacade getInstance() {
        if (instance == null) {
            instance = new NLPSDKFacade();
        }
        return instance;
    }

    /**
     * 重新加载词库
     *
     * @param sdkConfig
     */
    public void reloadLibrary(SDKConfig sdkConfig) {
        // destroy sets the static instance to null, so record whether this object was the
        // singleton and put it back before initialising again.
        boolean wasInstance = instance == this;
        destroy();
        if (wasInstance) {
            instance = this;
        }
        init(sdkConfig);
    }

    /**
     * 初始化
     *
     * @param sdkConfig
     */
    public void init(SDKConfig sdkConfig) {
        // step 1:初始化配置
        if (!initialized) {
            this.config = sdkConfig;
            // step2:初始化解析器
            libraryParser = discoveryParser();
            // The parser must be loaded here, before createAnalyzer hands it to the analyzer.
            libraryParser.init(sdkConfig.getLibraryType(), this.config.getLibraryUrl());
            // step3:初始化分析器
            analyzer = createAnalyzer();
            // step4:标记初始化完成
            initialized = true;
        }
    }

    /**
     * 智能分析句子
     *
     * @param sentence
     * @return
     */
    public SentenceAnalyzeResult analyzeSentence(String sentence) {
        // 句子为空，直接结束
        if (null == sentence || sentence.trim().length() == 0) {
            return SentenceAnalyzeResult.ofValuelessSentence();
        }
        // 使用分析器分析句子
        SentenceAnalyzeResult analyzeResult = analyzer.analyzeSentence(sentence);
        // 判断句子的价值度
        if (SentenceType.SENTENCE_VALUABLE != analyzeResult.getSentenceType()
                || !(analyzeResult.getSentenceScore() > config.getValuableSentenceBasis())) {
            return SentenceAnalyzeResult.ofValuelessSentence();
        }
        // 返回分析结果
        return analyzeResult;
    }

    /**
     * 销毁
     */
    public void destroy() {
        if (initialized) {
            analyzer.destroy();
            libraryParser.destroy();
            config = null;
            analyzer = null;
            libraryParser = null;
            // Clearing the shared instance makes the next getInstance create a new facade, unless
            // reloadLibrary restores this one.
            instance = null;
            initialized = false;
        }
    }

    /**
     * 发现解析器
     *
     * @return
     */
    private HotWordsLibraryParser discoveryParser() {
        HotWordsLibraryParser libraryParser = new TextHotWordsLibraryParser();
        return libraryParser;
    }

    /**
     * 创建句子分析器
     *
     * @return
     */
    private AbstractSentenceAnalyzer createAnalyzer() {
        AbstractSentenceAnalyzer analyzer = new DefaultSentenceAnalyzer();
        // Runs after discoveryParser and the parser's init, so the analyzer receives an already
        // loaded parser.
        analyzer.setLibraryParser(libraryParser);
        return analyzer;
    }
}
