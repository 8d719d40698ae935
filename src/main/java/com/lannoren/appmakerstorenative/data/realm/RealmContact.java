/*
 * Realm model of one contact entry, filled by Gson, with the JSON key item_type mapped to itemType
 * and all four fields exposed only through getters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A contact entry of an information article.
 */
public class RealmContact extends RealmObject {
    private long id;
    // "phone", "email" or "link"
    @SerializedName("item_type")
    private String itemType;
    private String label;
    private String value;

    public long getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
