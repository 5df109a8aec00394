/*
 * Two-way Gson conversion for DealResult. deserialize builds one from a JSON element, and
 * serialize turns one back into JSON using the given context and declared type.
 */
package com.dordavia.commands;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.dordavia.entities.Deals.DealResult;

import java.lang.reflect.Type;

public interface IDealResultDeserializer {
	DealResult deserialize(JsonDeserializationContext ctx, JsonElement json);
	JsonElement serialize(DealResult src, Type typeOfSrc, JsonSerializationContext context);
}
