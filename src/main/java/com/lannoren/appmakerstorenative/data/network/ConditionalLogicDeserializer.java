package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * The server sends an empty array instead of an object when a field has no conditional logic.
 */
public class ConditionalLogicDeserializer implements JsonDeserializer<ConditionalLogicContainer> {

    @Override
    public ConditionalLogicContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonObject()) {
            return null;
        }
        // A separate Gson, since the outer context would call this deserializer again.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {}.getType(), new RealmListLongDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListStringDeserializer())
                .create();
        return gson.fromJson(json, ConditionalLogicContainer.class);
    }
}
