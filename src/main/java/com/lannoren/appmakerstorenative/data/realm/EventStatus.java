package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Local read state of one event of an events gadget; kept on the device only.
 */
public class EventStatus extends RealmObject {
    private long id;
    private long gadgetId;
    private boolean isNew;

    public EventStatus() {
    }

    public EventStatus(long id, long gadgetId, boolean isNew) {
        this.id = id;
        this.gadgetId = gadgetId;
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
