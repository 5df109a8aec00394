/*
 * Contract for turning a Gson JSON element into a CardBase, with the deserialization context
 * available for decoding nested values.
 */
package com.dordavia.commands;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.dordavia.entities.Cards.CardBase;

public interface ICardDeserializer {
	CardBase deserialize(JsonDeserializationContext ctx, JsonElement json);
}
