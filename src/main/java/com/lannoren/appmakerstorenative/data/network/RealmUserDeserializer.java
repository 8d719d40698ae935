/*
 * Deserializes a RealmUser by handing the same JSON to a freshly built Gson. That Gson knows only
 * the two RealmList adapters of this package, so any RealmList<RealmLong> or
 * RealmList<RealmString> field is read by them. All other fields use Gson's default reflection.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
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
 * Reads the user with the RealmList adapters of the API.
 */
public class RealmUserDeserializer implements JsonDeserializer<RealmUser> {

    @Override
    public RealmUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A separate Gson, since the outer context would call this deserializer again.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {}.getType(), new RealmListLongDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListStringDeserializer())
                .create();
        // The outer context and any other adapters registered there are not used for any part of
        // the user, and a new Gson is built on every call.
        return gson.fromJson(json, RealmUser.class);
    }
}
