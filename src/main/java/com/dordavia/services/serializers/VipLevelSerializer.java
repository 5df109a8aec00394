/*
 * Gson deserializer that maps a JSON integer to a LoyaltyVipLevel through
 * LoyaltyVipLevel.getValue.
 */
package com.dordavia.services.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dordavia.enums.LoyaltyVipLevel;

import java.lang.reflect.Type;

public class VipLevelSerializer implements JsonDeserializer<LoyaltyVipLevel>
{

    @Override
    public LoyaltyVipLevel deserialize(JsonElement jsonElement, Type type,
                                       JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsInt throws for an element that isn't a number or a numeric string, which fails the
        // parse.
        int jsonInt = jsonElement.getAsInt();
        LoyaltyVipLevel vipLevel = LoyaltyVipLevel.getValue(jsonInt);
        return vipLevel;
    }
}
