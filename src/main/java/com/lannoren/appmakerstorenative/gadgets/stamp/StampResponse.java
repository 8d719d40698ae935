package com.lannoren.appmakerstorenative.gadgets.stamp;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stamp cards of a stamp gadget as the server holds them for this user or device.
 */
public class StampResponse {

    private List<RealmStampItem> items;

    public List<RealmStampItem> getItems() {
        return items;
    }

    /**
     * Answer to adding or clearing a stamp: the card as it is now and the issuance just made.
     */
    public static class StampCreate {
        @SerializedName("stamp_data")
        private RealmStampItem stampData;
        private RealmIssuance issuance;

        public RealmStampItem getStampData() {
            return stampData;
        }

        public RealmIssuance getIssuance() {
            return issuance;
        }
    }
}
