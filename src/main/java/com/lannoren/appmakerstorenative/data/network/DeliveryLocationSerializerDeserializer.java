/*
 * Converts a DeliveryLocation to and from a two-field JSON object by hand. serialize writes the id
 * only when it is nonzero, and always writes the address. deserialize reads both fields,
 * defaulting to 0 and null, so reading back an unsaved location gives id 0 again.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * {"id": 5, "address": "..."}; a location not saved yet (id 0) is sent without its id.
 */
public class DeliveryLocationSerializerDeserializer implements JsonSerializer<DeliveryLocation>, JsonDeserializer<DeliveryLocation> {

    private static final String ID = "id";
    private static final String ADDRESS = "address";

    @Override
    public JsonElement serialize(DeliveryLocation src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        if (src.getId() != 0) {
            jsonObject.addProperty(ID, src.getId());
        }
        jsonObject.addProperty(ADDRESS, src.getAddress());
        return jsonObject;
    }

    @Override
    public DeliveryLocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the element is an array or a primitive.
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing or JSON-null id reads as 0, the same value serialize treats as unsaved; a
        // non-numeric string id makes getAsLong throw.
        long id = jsonObject.has(ID) && !jsonObject.get(ID).isJsonNull() ? jsonObject.get(ID).getAsLong() : 0;
        // A missing or null address stays null, not empty.
        String address = jsonObject.has(ADDRESS) && !jsonObject.get(ADDRESS).isJsonNull() ? jsonObject.get(ADDRESS).getAsString() : null;
        return new DeliveryLocation(id, address);
    }
}
