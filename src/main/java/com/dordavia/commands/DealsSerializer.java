/*
 * Gson adapter for DealResult, registered by CommandBase.GetGson. It injects an
 * IDealResultDeserializer when constructed and forwards both reading and writing to it.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.shopyourway.SharedApp;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class DealsSerializer implements JsonDeserializer<DealResult>, JsonSerializer<DealResult> {

    /**
     * Set by the injection in the constructor; both methods call it, so they depend on that
     * injection having succeeded.
     */
    @Inject
    protected IDealResultDeserializer deserializer;

    private final String TAG = "DealsSerializer";

    public DealsSerializer() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public DealResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        DealResult result = null;
        // Any exception from the delegate, such as one thrown for an entry with no Type field, is
        // logged and turned into null, so one bad deal does not stop the rest from parsing.
        try {
            result = deserializer.deserialize(context, json);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d(TAG, "unable to parse card json object.", ex);
        }
        return result;
    }

    @Override
    public JsonElement serialize(DealResult src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement result = null;
        try {
            result = deserializer.serialize(src, typeOfSrc, context);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d(TAG, "unable to serialize card json object.", ex);
        }
        return result;
    }
}
