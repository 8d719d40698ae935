/*
 * Realm model for a named percentage discount that can also travel as a Parcelable. writeToParcel
 * writes id, name and percent, and the Parcel constructor reads them back in that same order.
 */
package com.lannoren.appmakerstorenative.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * An additional discount the buyer may pick at checkout; it is passed to the chooser screen as a
 * Parcelable.
 */
public class Discount extends RealmObject implements Parcelable {
    private long id;
    private String name;
    private float percent;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Discount() {
    }

    protected Discount(Parcel in) {
        id = in.readLong();
        name = in.readString();
        percent = in.readFloat();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * The button text of the chosen discount, e.g. "Students (10%)".
     */
    @Override
    public String toString() {
        // A whole percent drops the decimal: 10.0 gives "10", while 12.5 stays "12.5" because
        // (int) 12.5 is 12.
        String percentText = percent == (int) percent ? String.valueOf((int) percent) : String.valueOf(percent);
        return name + " (" + percentText + "%)";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; changing one without the other misreads
        // the fields.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeFloat(percent);
    }

    /**
     * Android uses this to rebuild a Discount from a Parcel; the object it makes is not managed by
     * Realm.
     */
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
