/*
 * Plugs card parsing into Gson as a JsonDeserializer for CardBase by delegating to
 * CardDeserializer. Any exception becomes a logged null, so one malformed card returns null from
 * this method instead of throwing.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dordavia.entities.Cards.CardBase;

import java.lang.reflect.Type;

public class CardSerializer implements JsonDeserializer<CardBase> {
    private final String TAG = "CardSerializer";

    private ICardDeserializer cardDeserializer;

    public CardSerializer() {
        cardDeserializer = new CardDeserializer();
    }

    @Override
    public CardBase deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        CardBase card = null;
        // Catching Exception also covers runtime errors such as missing fields; the stack trace is
        // printed and also logged at debug level.
        try {
            card = cardDeserializer.deserialize(context, jsonElement);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to parse card json object.", e);
        }
        return card;
    }
}
