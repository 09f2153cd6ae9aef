/*
 * Supplies IJsonParser instances so callers need not name the implementation class.
 */
package com.galrolio.brushaward.utils.parser;

public interface IJsonParserFactory {
	IJsonParser create();
}
