/*
 * Builds a Realm-storable list of strings by wrapping each JSON array element in a RealmString.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * ["a", "b"] → RealmList of RealmString.
 */
public class RealmListStringDeserializer implements JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> realmStrings = new RealmList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            // Numbers and booleans become their text, so 5 becomes "5". A JSON null or object
            // element makes getAsString throw. An empty array gives an empty list.
            realmStrings.add(new RealmString(element.getAsString()));
        }
        return realmStrings;
    }
}
