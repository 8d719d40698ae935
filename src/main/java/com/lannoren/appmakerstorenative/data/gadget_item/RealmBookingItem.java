package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An existing booking of a booking gadget; start and end are in epoch seconds.
 */
public class RealmBookingItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    @SerializedName("start_at")
    private long startAt;
    @SerializedName("end_at")
    private long endAt;

    public long getStartAt() {
        return startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // owns no linked objects
    }
}
