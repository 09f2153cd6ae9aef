/*
 * Creates a new FastJsonParser on every call; nothing is cached or shared between callers.
 */
package com.galrolio.brushaward.utils.parser.impl;

import com.galrolio.brushaward.utils.parser.IJsonParser;
import com.galrolio.brushaward.utils.parser.IJsonParserFactory;

public class FastJsonParserFactory implements IJsonParserFactory {

	@Override
	public IJsonParser create() {
		return new FastJsonParser();
	}
}
