/*
 * Gson deserializer that reads an entity type id as an integer and looks up the matching
 * IEntityType through the injected provider.
 */
package com.dordavia.services.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.services.IEntityTypeServiceProvider;
import com.dordavia.shopyourway.SharedApp;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class EntityTypeSerializer implements JsonDeserializer<IEntityType>{
	
	@Inject protected IEntityTypeServiceProvider entityTypeServiceProvider;
	
	public EntityTypeSerializer(){
		((SharedApp) SharedApp.getContext()).inject(this);
	}
	
	@Override
	public IEntityType deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
		IEntityType returnType = null;
		// Any exception, whether from a non-numeric element or from the lookup, is swallowed and
		// yields null rather than failing the whole parse.
		try{
			final int entityType = jsonElement.getAsInt();
			returnType = entityTypeServiceProvider.GetTypeById(entityType);
		}
		catch (Exception e){}
		return returnType;
	}
}
