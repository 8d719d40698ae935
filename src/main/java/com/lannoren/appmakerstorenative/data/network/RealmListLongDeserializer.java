/*
 * Builds a Realm-storable list of numbers by wrapping each JSON array element in a RealmLong.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * [1, 2, 3] → RealmList of RealmLong.
 */
public class RealmListLongDeserializer implements JsonDeserializer<RealmList<RealmLong>> {

    @Override
    public RealmList<RealmLong> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmLong> realmLongs = new RealmList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            // Input that is not an array makes getAsJsonArray throw. A string element "12" still
            // parses, while "x" throws NumberFormatException. An empty array gives an empty list.
            realmLongs.add(new RealmLong(element.getAsLong()));
        }
        return realmLongs;
    }
}
