/*
 * Realm model of one event of an events gadget, filled from JSON by Gson. Start times arrive in
 * seconds and are converted to milliseconds when read. The primary key lets a later download
 * overwrite an existing event rather than add a duplicate.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmEventsItem extends RealmObject implements RealmItem {
    // insertOrUpdate replaces an edited event in place
    @PrimaryKey
    private long id;
    private long gadgetId;
    private String name;
    private String description;
    private String address;
    // epoch seconds
    @SerializedName("start_at")
    private long startAt;
    @SerializedName("attends_count")
    private int attendsCount;
    @SerializedName("auto_approve")
    private boolean autoApprove;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    /**
     * startAt is a long, so the product does not overflow; 90 seconds gives 90000 ms.
     */
    public long getStartAtMillis() {
        return startAt * 1000;
    }

    public int getAttendsCount() {
        return attendsCount;
    }

    public boolean isAutoApprove() {
        return autoApprove;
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
