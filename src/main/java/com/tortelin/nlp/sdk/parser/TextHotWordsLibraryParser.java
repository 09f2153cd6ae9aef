package com.tortelin.nlp.sdk.parser;

import com.tortelin.nlp.sdk.HotWordsLibraryParser;
import com.huaban.analysis.jieba.WordDictionary;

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
        wordDictionary.init(new File(libraryPath).toPath());
    }

    @Override
    public void destroy() {
        // Tears down the shared dictionary, affecting any other holder of it: the trie goes back to the
        // main dictionary and the library may be loaded again.
        WordDictionary.getInstance().loadDict();
        WordDictionary.getInstance().loadedPath.clear();
    }
}
