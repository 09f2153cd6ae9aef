/*
 * Supplies JsonConverter instances through create(), hiding the concrete implementation.
 */
package com.galrolio.brushaward.utils.json;

/**
 * Json转换器工厂类
 *
 */
public interface JsonConverterFactory {

    JsonConverter create();
}
