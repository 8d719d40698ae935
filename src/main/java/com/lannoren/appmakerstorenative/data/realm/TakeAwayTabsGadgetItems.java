package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * The promotion tabs of a take-away gadget. id and updatedAt are set on the device: the gadget id
 * and the update time of the gadget the tabs were fetched for.
 */
public class TakeAwayTabsGadgetItems extends RealmObject {
    private long id;
    private long updatedAt;
    @SerializedName("newest_items")
    private RealmList<RealmTakeAwayItem> newestItems;
    @SerializedName("hot_items")
    private RealmList<RealmTakeAwayItem> hotItems;
    @SerializedName("discounted_items")
    private RealmList<RealmTakeAwayItem> discountedItems;

    public void setId(long id) {
        this.id = id;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<RealmTakeAwayItem> getNewestItems() {
        return newestItems;
    }

    public List<RealmTakeAwayItem> getHotItems() {
        return hotItems;
    }

    public List<RealmTakeAwayItem> getDiscountedItems() {
        return discountedItems;
    }
}
