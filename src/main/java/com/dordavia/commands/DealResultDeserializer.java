/*
 * Picks the concrete deal class for a JSON deal from its Type text and lets Gson build that class.
 * When writing, it serializes a deal as the concrete class listed for it.
 */
package com.dordavia.commands;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.Deals.DealTypes;

import java.lang.reflect.Type;

public class DealResultDeserializer implements IDealResultDeserializer {

    @Override
    public DealResult deserialize(JsonDeserializationContext context, JsonElement json) {
        DealResult result = null;
        String typeName = json.getAsJsonObject()
            .getAsJsonPrimitive("Type").getAsString();
        Class classType = null;
        if (typeName != null) {
            // A case-insensitive scan of DealTypes where the first match wins. An unknown name
            // leaves classType null, so null is returned.
            for (DealTypes type : DealTypes.values()) {
                if (typeName.equalsIgnoreCase(type.getStringRepresentation())) {
                    classType = type.getClassType();
                    break;
                }
            }
            if (classType != null) {
                result = context.deserialize(json, classType);
            }
        }
        return result;
    }

    @Override
    public JsonElement serialize(DealResult src, Type typeOfSrc, JsonSerializationContext context) {
        if (src != null) {
            for (DealTypes type : DealTypes.values()) {
                // Compares exact classes, so a subclass of a listed class falls through to the
                // runtime-type serialize below.
                if (src.getClass() == type.getClassType()) {
                    return context.serialize(src, type.getClassType());
                }
            }

            return context.serialize(src);
        } else {
            return null;
        }
    }
}
