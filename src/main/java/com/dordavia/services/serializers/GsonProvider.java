/*
 * Builds a Gson with the app's custom adapters registered per type; each call creates a new
 * instance.
 */
package com.dordavia.services.serializers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordavia.Cache.StorableJson;
import com.dordavia.Cache.StorableSerializer;
import com.dordavia.commands.CardSerializer;
import com.dordavia.commands.DealsSerializer;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.enums.LoyaltyVipLevel;
import com.dordavia.utils.StringConverter;

import java.util.Date;

public class GsonProvider
{
    public static Gson getGson()
    {
        GsonBuilder gb = new GsonBuilder();
        // registerTypeAdapter matches the exact declared type, so subclasses of these registered
        // types are not covered by these adapters.
        gb.registerTypeAdapter(IEntityType.class, new InterfaceAdapter<IEntityType>());
        // This adapter applies to every String that this Gson reads or writes.
        gb.registerTypeAdapter(String.class, new StringConverter());
        // Dates use the "/Date(millis)/" form instead of Gson's default date format.
        gb.registerTypeAdapter(Date.class, new DateSerializer());
        gb.registerTypeAdapter(LoyaltyVipLevel.class, new VipLevelSerializer());
        gb.registerTypeAdapter(CardBase.class, new CardSerializer());
        gb.registerTypeAdapter(DealResult.class, new DealsSerializer());
        gb.registerTypeAdapter(StorableJson.class, new StorableSerializer());
        return gb.create();
    }
}
