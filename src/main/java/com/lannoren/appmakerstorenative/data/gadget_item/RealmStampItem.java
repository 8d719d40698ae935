package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * A stamp card. Stamps are issued at its own position or at any of its extra locations.
 */
public class RealmStampItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    private Double latitude;
    private Double longitude;
    // metres
    private int radius;
    private RealmList<RealmStampLocation> locations;
    private RealmList<RealmIssuance> issuances;
    // stamps needed to fill the card
    private int quantity;
    private boolean unlimited;
    // server time of the last issuance; 0 when none was issued yet
    @SerializedName("last_update_millis")
    private long lastUpdateMillis;
    // shortest time between two issuances
    @SerializedName("interval_millis")
    private long intervalMillis;
    // "days" counts the interval in whole calendar days
    private String accuracy;

    public long getId() {
        return id;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public List<RealmStampLocation> getLocations() {
        return locations;
    }

    public RealmList<RealmIssuance> getIssuances() {
        return issuances;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public String getAccuracy() {
        return accuracy;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        if (locations != null) locations.deleteAllFromRealm();
        if (issuances != null) issuances.deleteAllFromRealm();
    }
}
