/*
 * Implements JsonConverter by passing JSON text between two libraries: fastjson maps Java objects
 * to and from text, and org.json objects are built from or printed to that text. Each method does
 * one such text round trip and keeps no state between calls, so one instance can be reused.
 */
package com.galrolio.brushaward.utils.json.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galrolio.brushaward.utils.json.JsonConverter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON转换器，用fastjson实现
 *
 */
class FastJsonConverter implements JsonConverter {
    @Override
    public <T> T jsonToObject(JSONObject jsonObject, Class<T> cls) throws Exception {
        // A null input yields null rather than an exception.
        if (jsonObject == null) {
            return null;
        }
        // 先用fastjson解析并重新序列化，再转为对象
        com.alibaba.fastjson.JSONObject obj = JSON.parseObject(jsonObject.toString());
        // The org.json object is printed, parsed by fastjson, printed again, then mapped onto cls;
        // malformed text or a mismatch with cls surfaces as the thrown exception.
        return JSON.parseObject(obj.toJSONString(), cls);
    }

    @Override
    public JSONObject objectToJson(Object object) throws Exception {
        // Disabling circular reference detection writes repeated references out in full instead of
        // fastjson's $ref markers. The org.json constructor throws if the text is not an object,
        // for example when a List is passed.
        String jsonStr = JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
        return new JSONObject(jsonStr);
    }

    @Override
    public JSONArray objectToJsonArray(Object object) throws Exception {
        String jsonStr = JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
        // Expects input that fastjson prints as an array, such as a List or Java array; object
        // text makes this constructor throw.
        return new JSONArray(jsonStr);
    }

    @Override
    public JSONObject objectToJsonWithNull(Object object) throws Exception {
        // WriteMapNullValue keeps null fields as keys and WriteNullStringAsEmpty prints null
        // String fields as "", so a null name becomes "name":"" instead of being dropped.
        String jsonStr = JSON.toJSONString(object, SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.DisableCircularReferenceDetect);
        return new JSONObject(jsonStr);
    }

    @Override
    public JSONArray objectToJsonArrayWithNull(Object object) throws Exception {
        String jsonStr = JSON.toJSONString(object, SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.DisableCircularReferenceDetect);
        return new JSONArray(jsonStr);
    }
}
