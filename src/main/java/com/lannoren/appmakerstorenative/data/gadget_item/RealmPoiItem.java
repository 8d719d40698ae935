/*
 * Realm model of a map point with coordinates, an optional geofence radius and a logo. The logo is
 * the only linked object, and it is deleted along with the point.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;

public class RealmPoiItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    private String name;
    /**
     * These are primitive doubles, so a coordinate missing from the JSON reads as 0.0, not null.
     */
    private double latitude;
    private double longitude;
    // geofence radius in metres; 0 means not set
    private int radius;
    private Photo logo;

    public long getId() {
        return id;
    }

    /**
     * Lists show a point by its name.
     */
    public String getListTitle() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public Photo getLogo() {
        return logo;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // Removes the logo Photo, which would otherwise outlive the point.
        RealmUtils.deleteNotNull(logo);
    }
}
