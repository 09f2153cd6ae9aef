/*
 * Four sentence categories; the facade only accepts SENTENCE_VALUABLE results.
 */
package com.tortelin.nlp.sdk.pojo;

/**
 * 句子类型
 *
 */
public enum SentenceType {
    SENTENCE_START,
    SENTENCE_END,
    SENTENCE_VALUABLE,
    SENTENCE_VALUELESS
}
