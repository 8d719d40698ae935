/*
 * Builds a RealmGadget from one JSON object in two passes. First a private Gson maps the object's
 * fields, using adapters for conditional logic, delivery locations and Realm primitive lists.
 * Then, when "items" is a non-empty array, each element is parsed again into the Realm item class
 * that ItemClassGenerator picks for the gadget's key, and the result is stored as content items.
 * Every parsed item, and each entry in the gadget's own items list, gets the gadget's id,
 * recursing through nested child items.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.gadget_item.ItemClassGenerator;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmChildItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.utils.NotIncludedGadget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Type;

public class GadgetDeserializer implements JsonDeserializer<RealmGadget> {

    @Override
    public RealmGadget deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        // If the context were used to deserialize RealmGadget, it would call this adapter again
        // and recurse without end. A separate Gson without this adapter maps the fields directly.
        // It is rebuilt on every call.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ConditionalLogicContainer.class, new ConditionalLogicDeserializer());
        builder.registerTypeAdapter(DeliveryLocation.class, new DeliveryLocationSerializerDeserializer());
        builder.registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {}.getType(), new RealmListLongDeserializer());
        builder.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListStringDeserializer());
        Gson gson = builder.create();

        RealmGadget gadget = gson.fromJson(json, RealmGadget.class);
        // A gadget counts as finished only when NotIncludedGadget.isFinished is true for its key
        // and the gadget is not blocked.
        gadget.setFinished(NotIncludedGadget.isFinished(gadget.getKey()) && !gadget.isBlocked());
        // The instanceof check turns a missing key, a JSON null or a non-array value into null,
        // where getAsJsonArray would throw.
        JsonArray jsonItems = jsonObject.get("items") instanceof JsonArray ? jsonObject.getAsJsonArray("items") : null;
        if(jsonItems != null && !jsonItems.isJsonNull() && jsonItems.size() > 0){
            // When no class matches the key, no content items are set, but the gadget's own items
            // below still get the id.
            Class<? extends RealmObject> realmClazz = ItemClassGenerator.getRealmItemClassForGadgetKey(gadget.getKey());
            if(realmClazz != null) {
                RealmList<RealmObject> realmItems = new RealmList<>();
                for (JsonElement jsonElement : jsonItems) {
                    // Each element is parsed separately with the same Gson, so nested fields also
                    // go through the custom adapters.
                    RealmObject realmObject = gson.fromJson(jsonElement, realmClazz);
                    realmItems.add(realmObject);
                    addGadgetIdToItem(realmObject, gadget.getId());
                }
                gadget.setContentItems(realmItems);
            }
            // This is reached only when the JSON items array is non-empty; with an empty or
            // missing array, gadget items keep whatever gadgetId Gson gave them.
            if(gadget.getItems() != null) {
                for (RealmGadgetItem item : gadget.getItems()) {
                    addGadgetIdToItem(item, gadget.getId());
                }
            }
        }
        return gadget;
    }

    /**
     * The two checks are independent, so an object that is both a RealmItem and a RealmChildItem
     * gets the id itself and also passes it to its children.
     */
    private void addGadgetIdToItem(RealmObject realmObject, long gadgetId) {
        if(realmObject instanceof RealmItem){
            ((RealmItem) realmObject).setGadgetId(gadgetId);
        }
        if(realmObject instanceof RealmChildItem){
            setChildItemsGadgetId((RealmChildItem)realmObject, gadgetId);
        }
    }

    /**
     * Recursion follows the nesting. For a parent holding a child container that holds an item,
     * the child and the item both get gadgetId; the parent's own id is set by addGadgetIdToItem.
     */
    private void setChildItemsGadgetId(RealmChildItem realmObject, long gadgetId) {
        if(realmObject.getItems() != null) {
            for (RealmItem realmItem : realmObject.getItems()) {
                realmItem.setGadgetId(gadgetId);
                if(realmItem instanceof RealmChildItem){
                    setChildItemsGadgetId((RealmChildItem) realmItem, gadgetId);
                }
            }
        }
    }
}
