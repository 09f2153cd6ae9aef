/*
 * Read-only settings for the NLP facade: where the hot-words library lives, its format, and the
 * score threshold.
 */
package com.tortelin.nlp.sdk.config;

/**
 * SDK配置
 *
 */
public class SDKConfig {
    /**
     * Read as a file path by the text hot-words parser.
     */
    private String libraryUrl;
    private String libraryType;
    /**
     * Threshold that a sentence score must strictly exceed to count as valuable in
     * NLPSDKFacade.analyzeSentence.
     */
    private double valuableSentenceBasis;

    /**
     * 构造函数
     *
     * @param libraryUrl           资源地址
     * @param libraryType          资源格式（text|json）
     * @param valuableSentenceBasis 句子价值分析评判依据
     */
    public SDKConfig(String libraryUrl, String libraryType, double valuableSentenceBasis) {
        this.libraryUrl = libraryUrl;
        this.libraryType = libraryType;
        this.valuableSentenceBasis = valuableSentenceBasis;
    }

    public String getLibraryUrl() {
        return libraryUrl;
    }

    public String getLibraryType() {
        return libraryType;
    }

    public double getValuableSentenceBasis() {
        return valuableSentenceBasis;
    }
}
