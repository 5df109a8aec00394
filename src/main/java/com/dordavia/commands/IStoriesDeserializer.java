/*
 * Contract for building an ActivityResult from a Gson JSON element, with the context available for
 * nested values.
 */
package com.dordavia.commands;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.dordavia.entities.stories.ActivityResult;

public interface IStoriesDeserializer {

	ActivityResult deserialize(JsonDeserializationContext ctx, JsonElement json);

}
