package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One gadget of the app status list with the time it last changed on the server.
 */
public class WidgetUpdates extends RealmObject {
    private long id;
    @SerializedName("updated_at")
    private long updatedAt;

    public long getId() {
        return id;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
