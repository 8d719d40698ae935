package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A take-away cart or placed order. Parcelled as its JSON text; newest (highest id) first in the
 * natural order.
 */
public class TakeAwayOrder implements Parcelable, Comparable<TakeAwayOrder> {

    public long id;
    public String status;
    public List<OrderItem> items;
    public List<Long> widgets;
    @SerializedName("tax_percent")
    public float taxPercent;
    @SerializedName("tax_is_included")
    public boolean taxIsIncluded;
    @SerializedName("tax_title")
    public String taxTitle;
    @SerializedName("delivery_price")
    public float deliveryPrice;
    // what a placed order costs, discount, options, delivery and tax included
    public Float total;

    public TakeAwayOrder() {
    }

    @Override
    public int compareTo(TakeAwayOrder another) {
        return Long.compare(another.id, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TakeAwayOrder> CREATOR = new Creator<TakeAwayOrder>() {
        @Override
        public TakeAwayOrder createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), TakeAwayOrder.class);
        }

        @Override
        public TakeAwayOrder[] newArray(int size) {
            return new TakeAwayOrder[size];
        }
    };
}
