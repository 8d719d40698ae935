package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A bookable service of a booking gadget; selected services are sent back in the booking.
 */
public class BookingService extends RealmObject {
    private long id;
    private String name;
    @SerializedName("interval_minutes")
    private int intervalMinutes;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }
}
