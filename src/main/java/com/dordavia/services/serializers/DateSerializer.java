/*
 * Converts Dates to and from JSON strings of the form "/Date(millis)/".
 */
package com.dordavia.services.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * This class used for parsing date objects
 */
public class  DateSerializer implements JsonDeserializer<Date>, JsonSerializer<Date>
{
    @Override
    public Date deserialize(JsonElement jsonElement, Type type,
                            JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        String dateString = jsonElement.getAsString();
        int endIndex = dateString.indexOf(')');
        // indexOf gives -1 when there is no ')', and the end then falls back to 19. That covers 13
        // digits after the six-character "/Date(" prefix; for example, "/Date(1234567890123" reads
        // indices 6 to 18.
        if (endIndex <= 0)
            endIndex = 19;
        String timeSubString = dateString.substring(6, endIndex);
        // A leading minus parses, but any other non-digit inside the parentheses makes
        // Long.parseLong throw.
        long timeInMillis = Long.parseLong(timeSubString);
        return new Date(timeInMillis);
    }

    @Override
    public JsonElement serialize(Date date, Type type,
                   JsonSerializationContext context) {
        // Written as a JSON string; for example, epoch millis 1000 becomes "/Date(1000)/", which
        // deserialize reads back.
        String st = "/Date(" + date.getTime() + ")/";
        JsonElement je = context.serialize(st);
        return je;
    }
}
