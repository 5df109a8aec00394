package com.dordavia.services.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a value of an interface type together with the name of its concrete class, so that it
 * can be read back as that class. It reads only JSON that it wrote itself, as GsonProvider does
 * for the models it stores and passes between screens.
 */
public class InterfaceAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T>
{
    private static final String CLASS_NAME = "ClassName";
    private static final String INSTANCE = "Instance";

    @Override
    public JsonElement serialize(T src, Type type, JsonSerializationContext context)
    {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty(CLASS_NAME, src.getClass().getName());
        // Serialized as its runtime class, so this adapter is not entered again.
        wrapper.add(INSTANCE, context.serialize(src));
        return wrapper;
    }

    @Override
    public T deserialize(JsonElement jsonElement, Type type,
                         JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject wrapper = jsonElement.getAsJsonObject();
        String className = wrapper.getAsJsonPrimitive(CLASS_NAME).getAsString();
        Class<?> concreteClass;
        try {
            concreteClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
        return context.deserialize(wrapper.get(INSTANCE), concreteClass);
    }
}
