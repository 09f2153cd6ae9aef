/*
 * Pairs a sentence type with a score and is built only through four static factories, one per
 * SentenceType.
 */
package com.tortelin.nlp.sdk.pojo;

/**
 * 句子分析结果
 *
 */
public class SentenceAnalyzeResult {
    /**
     * Set once by the private constructor; with no setters, a result doesn't change after
     * creation.
     */
    private SentenceType sentenceType;
    private double sentenceScore;

    private SentenceAnalyzeResult(SentenceType sentenceType, double sentenceScore) {
        this.sentenceType = sentenceType;
        this.sentenceScore = sentenceScore;
    }

    public SentenceType getSentenceType() {
        return sentenceType;
    }

    public double getSentenceScore() {
        return sentenceScore;
    }

    public static SentenceAnalyzeResult ofValuelessSentence() {
        // Valueless results always carry score 0.0, so they never pass a threshold of zero or
        // more.
        return new SentenceAnalyzeResult(SentenceType.SENTENCE_VALUELESS, 0.0d);
    }

    public static SentenceAnalyzeResult ofValuableSentence(double score) {
        return new SentenceAnalyzeResult(SentenceType.SENTENCE_VALUABLE, score);
    }

    public static SentenceAnalyzeResult ofStartSentence(double score) {
        return new SentenceAnalyzeResult(SentenceType.SENTENCE_START, score);
    }

    public static SentenceAnalyzeResult ofEndSentence(double score) {
        return new SentenceAnalyzeResult(SentenceType.SENTENCE_END, score);
    }
}
