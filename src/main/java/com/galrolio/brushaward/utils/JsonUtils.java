/*
 * Converts between Java objects and org.json JSONObject, JSONArray or String through the parser
 * that FastJsonParserFactory creates. Each method makes a new factory and parser per call and
 * holds no shared state. Each one catches any Throwable, passes it to L.e and returns null, so
 * callers must treat null as failure. The WithNull variants call the parser's WithNull methods in
 * place of the plain ones.
 */
package com.galrolio.brushaward.utils;

import com.galrolio.brushaward.utils.parser.IJsonParser;
import com.galrolio.brushaward.utils.parser.IJsonParserFactory;
import com.galrolio.brushaward.utils.parser.impl.FastJsonParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {


    public static <T> T jsonToObject(JSONObject json, Class<T> c) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            return jsonParser.jsonToObject(json, c);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }


    public static <T> T toObject(String json, Class<T> c) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            // Text that is not a JSON object makes the JSONObject constructor throw, and the catch
            // below turns that into a null result.
            return jsonParser.jsonToObject(new JSONObject(json), c);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }

    public static JSONObject objectToJson(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            return jsonParser.objectToJson(object);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }

    public static String toJson(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        // Stays null if conversion throws, so the method then returns null instead of a string.
        JSONObject object1 = null;
        try {
            object1 = jsonParser.objectToJson(object);
        } catch (Throwable e) {
            L.e(e);
        }
        // A null from the parser without an exception also yields null rather than the text
        // "null".
        return object1 == null ? null : object1.toString();
    }

    public static JSONArray objectToJsonArray(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            return jsonParser.objectToJsonArray(object);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }

    public static JSONObject objectToJsonWithNull(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            return jsonParser.objectToJsonWithNull(object);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }

    public static String toJsonWithNull(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        JSONObject object1 = null;
        try {
            object1 = jsonParser.objectToJsonWithNull(object);
        } catch (Throwable e) {
            L.e(e);
        }
        return object1 == null ? null : object1.toString();
    }

    public static JSONArray objectToJsonArrayWithNull(Object object) {
        IJsonParserFactory factory = new FastJsonParserFactory();
        IJsonParser jsonParser = factory.create();
        try {
            return jsonParser.objectToJsonArrayWithNull(object);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }
}
