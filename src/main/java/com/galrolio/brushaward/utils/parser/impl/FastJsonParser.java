/*
 * Implements the parser contract with fastjson: each object is serialized to a JSON string by
 * fastjson and that string is parsed again by org.json, while the reverse direction converts back
 * through a string into fastjson's class binding. The class is package-private, so code outside
 * this package reaches it only through FastJsonParserFactory. Circular reference detection is
 * turned off on every write, so an object reached twice is written out in full each time.
 */
package com.galrolio.brushaward.utils.parser.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galrolio.brushaward.utils.parser.IJsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

class FastJsonParser implements IJsonParser{

	@Override
	public JSONObject objectToJson(Object object) throws Exception {
		return new JSONObject(JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect));
	}

	@Override
	public JSONArray objectToJsonArray(Object object) throws Exception {
		return new JSONArray(JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect));
	}

	@Override
	public JSONObject objectToJsonWithNull(Object object) throws Exception {
		// WriteMapNullValue keeps null fields as JSON null, and WriteNullStringAsEmpty writes null
		// String fields as empty strings.
		return new JSONObject(JSON.toJSONString(object, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.DisableCircularReferenceDetect));
	}
	
	@Override
	public JSONArray objectToJsonArrayWithNull(Object object) throws Exception {
		return new JSONArray(JSON.toJSONString(object, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.DisableCircularReferenceDetect));
	}

	@Override
	public <T> T jsonToObject(JSONObject json,Class<T> clazz) throws Exception {
		// A null input returns null instead of failing inside the parse.
		if(json==null){
			return null;
		}
		com.alibaba.fastjson.JSONObject jsonObject=JSON.parseObject(json.toString());
		return JSON.parseObject(jsonObject.toJSONString(), clazz);
	}

}
