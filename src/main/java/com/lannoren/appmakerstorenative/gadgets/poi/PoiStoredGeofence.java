package com.lannoren.appmakerstorenative.gadgets.poi;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The request id of a geofence registered for a POI.
 */
public class PoiStoredGeofence extends RealmObject {
    @PrimaryKey
    private String id;

    public PoiStoredGeofence() {
    }

    public PoiStoredGeofence(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
