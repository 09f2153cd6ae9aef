/*
 * Marks a sentence valuable with a fixed score of 1.0 when Jieba segmentation yields any token,
 * and valueless otherwise.
 */
package com.tortelin.nlp.sdk.analyzer;

import com.huaban.analysis.jieba.JiebaSegmenter;
import com.tortelin.nlp.sdk.pojo.SentenceAnalyzeResult;

import java.util.List;

/**
 * 默认句子分析器
 *
 */
public class DefaultSentenceAnalyzer extends AbstractSentenceAnalyzer {
    private JiebaSegmenter segmenter = new JiebaSegmenter();

    @Override
    public SentenceAnalyzeResult analyzeSentence(String sentence) {
        List<String> keywords = segmenter.sentenceProcess(sentence);
        // The score never varies, so the facade's threshold alone decides: a basis below 1.0
        // passes every segmented sentence.
        if (keywords.size() > 0) {
            return SentenceAnalyzeResult.ofValuableSentence(1.0d);
        } else {
            return SentenceAnalyzeResult.ofValuelessSentence();
        }
    }
}
