/*
 * Declares conversions from any Java object to org.json objects or arrays, variants that keep null
 * fields, and the reverse mapping into a given class.
 */
package com.galrolio.brushaward.utils.parser;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IJsonParser {
	JSONObject objectToJson(Object object) throws Exception; 
	
	JSONArray objectToJsonArray(Object object) throws Exception;
	
	JSONObject objectToJsonWithNull(Object object) throws Exception;
	
	JSONArray objectToJsonArrayWithNull(Object object) throws Exception; 
	
	<T> T jsonToObject(JSONObject json,Class<T> clazz) throws Exception; 
}
