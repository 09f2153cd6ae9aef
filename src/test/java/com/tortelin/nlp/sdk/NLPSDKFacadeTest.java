/*
 * Tests the NLP facade singleton against a small hot-word dictionary written to a temporary folder
 * for each test. library() writes the file and returns its folder for SDKConfig. segmentedWhole()
 * then asks a fresh JiebaSegmenter whether the sentence keeps a word whole, which shows what the
 * facade loaded into jieba's shared dictionary. @After destroys the singleton, so each test begins
 * with no library loaded.
 */
package com.tortelin.nlp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.huaban.analysis.jieba.JiebaSegmenter;
import com.tortelin.nlp.sdk.config.SDKConfig;
import com.tortelin.nlp.sdk.pojo.SentenceAnalyzeResult;
import com.tortelin.nlp.sdk.pojo.SentenceType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NLPSDKFacadeTest {
    /**
     * The one sentence every test segments and scores.
     */
    private static final String SENTENCE = "这个刷奖神器真好用";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * getInstance() hands out one shared facade, so destroy() here stops a library or score basis
     * from passing to the next test.
     */
    @After
    public void tearDown() {
        NLPSDKFacade.getInstance().destroy();
    }

    /**
     * Writes one "word 1000 n" line per word, the word, frequency and tag of a jieba user
     * dictionary: ("a", "b") gives "a 1000 n\na 1000 n" with b on the second line, each ending in
     * a newline.
     */
    private String library(String... words) throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "hot.dict").toPath(),
                (String.join(" 1000 n\n", words) + " 1000 n\n").getBytes(StandardCharsets.UTF_8));
        return dir.getPath();
    }

    /**
     * A new segmenter still uses jieba's shared dictionary, so this shows what the facade has
     * loaded.
     */
    private static boolean segmentedWhole(String word) {
        return new JiebaSegmenter().sentenceProcess(SENTENCE).contains(word);
    }

    @Test
    public void initLoadsTheHotWordsLibraryAndAnalyzesSentences() throws Exception {
        NLPSDKFacade facade = NLPSDKFacade.getInstance();
        facade.init(new SDKConfig(library("刷奖神器"), "text", 0.5d));

        assertTrue(segmentedWhole("刷奖神器"));
        SentenceAnalyzeResult result = facade.analyzeSentence(SENTENCE);
        assertEquals(SentenceType.SENTENCE_VALUABLE, result.getSentenceType());
        // A score of 1.0 is above the 0.5 basis, so the sentence counts as valuable.
        assertEquals(1.0d, result.getSentenceScore(), 0d);
    }

    @Test
    public void aScoreEqualToTheBasisIsRejected() throws Exception {
        NLPSDKFacade facade = NLPSDKFacade.getInstance();
        // The basis equals the score the sentence got above, which tests the boundary.
        facade.init(new SDKConfig(library("刷奖神器"), "text", 1.0d));

        SentenceAnalyzeResult result = facade.analyzeSentence(SENTENCE);
        assertEquals(SentenceType.SENTENCE_VALUELESS, result.getSentenceType());
        // A rejected sentence reports a score of 0, not its computed score.
        assertEquals(0d, result.getSentenceScore(), 0d);
    }

    @Test
    public void nullAndBlankSentencesAreValuelessEvenBeforeInit() {
        NLPSDKFacade facade = NLPSDKFacade.getInstance();
        // No init has run in this test, so null and blank input must be turned away before any
        // library is used.
        assertEquals(SentenceType.SENTENCE_VALUELESS, facade.analyzeSentence(null).getSentenceType());
        assertEquals(SentenceType.SENTENCE_VALUELESS, facade.analyzeSentence(" \t ").getSentenceType());
    }

    @Test
    public void destroyDropsTheLibraryAndReloadLoadsTheNewOne() throws Exception {
        NLPSDKFacade facade = NLPSDKFacade.getInstance();
        facade.init(new SDKConfig(library("刷奖神器"), "text", 0.5d));
        assertTrue(segmentedWhole("刷奖神器"));

        facade.reloadLibrary(new SDKConfig(library("神器真"), "text", 0.5d));
        // Reloading drops the words of the old library as well as adding the new ones.
        assertFalse(segmentedWhole("刷奖神器"));
        assertTrue(segmentedWhole("神器真"));
        assertEquals(SentenceType.SENTENCE_VALUABLE, facade.analyzeSentence(SENTENCE).getSentenceType());
        // the reloaded library is the one that getInstance() hands out
        assertEquals(SentenceType.SENTENCE_VALUABLE, NLPSDKFacade.getInstance().analyzeSentence(SENTENCE).getSentenceType());

        facade.destroy();
        assertFalse(segmentedWhole("神器真"));
        // After destroy(), getInstance() builds a new facade instead of handing back the old one.
        assertNotSame(facade, NLPSDKFacade.getInstance());
    }
}
