/*
 * Defines conversion between org.json objects and Java objects; each serializing call has a
 * WithNull twin so callers choose whether null fields appear in the output.
 */
package com.galrolio.brushaward.utils.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json转换器
 *
 */
public interface JsonConverter {

    <T> T jsonToObject(JSONObject object, Class<T> cls) throws Exception;

    JSONObject objectToJson(Object object) throws Exception;

    JSONArray objectToJsonArray(Object object) throws Exception;

    JSONObject objectToJsonWithNull(Object object) throws Exception;

    JSONArray objectToJsonArrayWithNull(Object object) throws Exception;
}
