/*
 * Search results grouped by gadget. Each entry gives the widget id and type and lists the hits
 * found in it. A whole list of entries can be parcelled by turning it into JSON text with Gson.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Search hits of one gadget.
 */
public class SearchItem {

    @SerializedName("add_widget_id")
    public long addWidgetId;
    @SerializedName("widget_type")
    public String widgetType;
    public List<DataItem> datas;

    /**
     * One hit inside a gadget, with its own id, type and name.
     */
    public static class DataItem {
        public long id;
        public String type;
        public String name;
    }

    /**
     * Parcelled as its JSON text.
     */
    public static class SearchItemsList extends ArrayList<SearchItem> implements Parcelable {

        public SearchItemsList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole list goes into the Parcel as one string, a JSON array of the entries.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<SearchItemsList> CREATOR = new Creator<SearchItemsList>() {
            @Override
            public SearchItemsList createFromParcel(Parcel in) {
                // Builds a new list from that string. Since the class extends
                // ArrayList<SearchItem>, Gson yields SearchItem objects rather than maps.
                return new Gson().fromJson(in.readString(), SearchItemsList.class);
            }

            @Override
            public SearchItemsList[] newArray(int size) {
                return new SearchItemsList[size];
            }
        };
    }
}
