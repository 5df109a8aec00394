/*
 * Converts a JSON string into a HybridAuthenticationResult using Gson. Custom adapters handle
 * IEntityType fields and String values.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordavia.entities.Authentication.HybridAuthenticationResult;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.services.serializers.EntityTypeSerializer;
import com.dordavia.utils.StringConverter;

import org.json.JSONException;

public class HybridAuthenticationResultParser implements IHybridAuthenticationResultParser {
	@Override
	public HybridAuthenticationResult parseAuthResultArgs(String args) throws JSONException {
		// Currently using generic parsing for this object
		Gson gson;
		GsonBuilder gb = new GsonBuilder();
		gb.registerTypeAdapter(IEntityType.class, new EntityTypeSerializer());
		gb.registerTypeAdapter(String.class, new StringConverter());
		// A new Gson instance is built on each call, so these adapters apply only to this parse.
		gson = gb.create();
		
		HybridAuthenticationResult authenticationResult = gson.fromJson(args,
				HybridAuthenticationResult.class);
		return authenticationResult;
	}
}
