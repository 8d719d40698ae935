/*
 * A delivery address with its server id. It can be written to a Parcel, and it is also the
 * delivery_location field of the cart update body.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user; id 0 means it is not saved on the server yet.
 */
public class DeliveryLocation implements Parcelable {

    private long id;
    private String address;

    /**
     * Leaves id 0 and address null, which is an unsaved location with no address.
     */
    public DeliveryLocation() {
    }

    public DeliveryLocation(long id, String address) {
        this.id = id;
        this.address = address;
    }

    protected DeliveryLocation(Parcel in) {
        id = in.readLong();
        address = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id first and then address, the order the Parcel constructor reads back.
        dest.writeLong(id);
        dest.writeString(address);
    }

    public static final Creator<DeliveryLocation> CREATOR = new Creator<DeliveryLocation>() {
        @Override
        public DeliveryLocation createFromParcel(Parcel in) {
            return new DeliveryLocation(in);
        }

        @Override
        public DeliveryLocation[] newArray(int size) {
            return new DeliveryLocation[size];
        }
    };
}
