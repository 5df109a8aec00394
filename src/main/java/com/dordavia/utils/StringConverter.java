package com.dordavia.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter for every String value. A JSON string, number or boolean gives its text, and an
 * empty string stays empty. An object or array where a String is declared is kept as its raw JSON
 * text instead of failing the whole parse (OkResult keeps "ContainedResult" unparsed this way).
 * JSON null stays null; Gson handles it before this adapter is called.
 */
public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {

	@Override
	public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
		return new JsonPrimitive(src);
	}

	@Override
	public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		if (json.isJsonPrimitive()) {
			return json.getAsString();
		}
		return json.toString();
	}
}
