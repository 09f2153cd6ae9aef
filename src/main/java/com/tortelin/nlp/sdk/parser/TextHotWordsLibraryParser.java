package com.tortelin.nlp.sdk.parser;

import com.tortelin.nlp.sdk.HotWordsLibraryParser;
import com.tortelin.nlp.sdk.participle.WordDictionary;

import java.io.File;

/**
 * 文本命令关键词词库解析器
 *
 */
public class TextHotWordsLibraryParser implements HotWordsLibraryParser {
    private WordDictionary wordDictionary;

    public TextHotWordsLibraryParser() {
        // Holds the shared dictionary instance, so all parsers see the same loaded words.
        wordDictionary = WordDictionary.getInstance();
    }

    @Override
    public void init(String libraryType, String libraryPath) {
        // A null libraryPath makes the File constructor throw.
        wordDictionary.init(new File(libraryPath));
    }

    @Override
    public void destroy() {
        // Tears down the shared dictionary, affecting any other holder of it.
        WordDictionary.getInstance().destroy();
    }
}
