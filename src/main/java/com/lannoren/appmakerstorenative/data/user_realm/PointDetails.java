package com.lannoren.appmakerstorenative.data.user_realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The user's points at one take-away gadget; gadget id 0 holds the points shared by all of them.
 */
public class PointDetails extends RealmObject {
    @SerializedName("gadget_id")
    private long gadgetId;
    private int available;

    public int getAvailable() {
        return available;
    }
}
