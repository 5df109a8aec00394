/*
 * Gson deserializer that rebuilds a StorableJson with its instance typed to the right concrete
 * class. It reads the class name from "key", resolves it with Class.forName and keeps it in a
 * per-instance map, then deserializes "instance" to that class and "expirationDate" to a Date. An
 * unknown class name yields null instead of an exception, and the storage reading it treats a null
 * wrapper as invalid and deletes the entry.
 */
package com.dordavia.Cache;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializer for storable object
 */
public class StorableSerializer implements JsonDeserializer<StorableJson> {

	private static final String  STORABLE_KEY 				= "key";
	private static final String  STORABLE_INSTANCE 			= "instance";
	private static final String  STORABLE_EXPIRATION_DATE	= "expirationDate";
	
	// this map maintain a cache Key -> ClassType
	private Map<String, Class<?>> map = new HashMap<String, Class<?>>();
	
	@Override
	public StorableJson deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		
		JsonObject storableJson = jsonElement.getAsJsonObject();
		JsonPrimitive jsonPrimitive = storableJson.getAsJsonPrimitive(STORABLE_KEY);
		String key = jsonPrimitive.getAsString();
	
		// Resolving the class first lets a name that can't be loaded stop the work before any
		// instance parsing.
		Class<?> typeInstance = getClassType(key);
		
		StorableJson returnValue;
			
		if(typeInstance == null)
			returnValue = null;
		else{

			returnValue = new StorableJson();
			
			returnValue.setKey(key);
			JsonElement json = storableJson.get(STORABLE_INSTANCE);
			// The runtime class is passed, so Gson builds that concrete type rather than a generic
			// map for the Object field.
			returnValue.setStorableInstance(context.deserialize(json, typeInstance));
			
			Date expirationDate = context.deserialize(storableJson.get(STORABLE_EXPIRATION_DATE), Date.class);
			
			returnValue.setExpirationDate(expirationDate);
		}
		
		return returnValue;
	}

	private Class<?> getClassType(String key) {
		Class<?> returnValue;
		// Repeat keys reuse the Class from the map and skip the reflective lookup.
		if (map.containsKey(key)){
			returnValue =  map.get(key);
		}
		else{
			try {
				returnValue  =  Class.forName(key);
			} catch (ClassNotFoundException e) {
				Log.e("SYW", "Couldn't create class " + key + " in StorableSerializer");
				// Returning null here makes deserialize return a null wrapper.
				return null;
			}
			if(returnValue != null){
				map.put(key, returnValue);
			}
		}
		return returnValue;
	}

}
