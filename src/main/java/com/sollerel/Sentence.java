/*
 * Pairs a sentence type with a score; instances come only from the static factories, and with no
 * setters both values stay as created.
 */
package com.sollerel;

import com.tortelin.nlp.sdk.pojo.SentenceType;

public class Sentence {

    private SentenceType type;

    private double score;

    /**
     * Private, so each factory is the single place that ties a type to its score.
     */
    private Sentence(SentenceType type, double score) {
        this.type = type;
        this.score = score;
    }

    public SentenceType getSentenceType() {
        return type;
    }

    public double getSentenceScore() {
        return score;
    }

    /**
     * Takes no score and always stores zero.
     */
    public static Sentence ofValuelessSentence() {
        return new Sentence(SentenceType.SENTENCE_VALUELESS, 0d);
    }

    public static Sentence ofValuableSentence(double score) {
        return new Sentence(SentenceType.SENTENCE_VALUABLE, score);
    }

    public static Sentence ofStartSentence(double score) {
        return new Sentence(SentenceType.SENTENCE_START, score);
    }

    public static Sentence ofEndSentence(double score) {
        return new Sentence(SentenceType.SENTENCE_END, score);
    }
}
