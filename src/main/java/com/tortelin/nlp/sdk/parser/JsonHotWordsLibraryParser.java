/*
 * Parser whose init and destroy do nothing; the facade always creates the text parser instead.
 */
package com.tortelin.nlp.sdk.parser;

import com.tortelin.nlp.sdk.HotWordsLibraryParser;

public class JsonHotWordsLibraryParser implements HotWordsLibraryParser {
    @Override
    public void init(String libraryType, String libraryPath) {
    }

    @Override
    public void destroy() {
    }
}
