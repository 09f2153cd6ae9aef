/*
 * Lets code outside this package obtain the package-private FastJsonConverter through the
 * JsonConverterFactory interface.
 */
package com.galrolio.brushaward.utils.json.fastjson;

import com.galrolio.brushaward.utils.json.JsonConverter;
import com.galrolio.brushaward.utils.json.JsonConverterFactory;

/**
 * FastJson的JsonConverter工厂类
 */
public class FastJsonConverterFactory implements JsonConverterFactory {
    @Override
    public JsonConverter create() {
        // Each call returns a new converter instance.
        return new FastJsonConverter();
    }
}
