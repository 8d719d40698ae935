package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * An extra place where a stamp card issues stamps.
 */
public class RealmStampLocation extends RealmObject {
    private Double latitude;
    private Double longitude;
    // metres
    private int radius;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
