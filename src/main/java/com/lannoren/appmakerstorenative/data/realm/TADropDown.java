/*
 * Realm model of one checkout drop-down, filled by Gson, with the JSON key delivery_related mapped
 * to deliveryRelated and every field exposed only through getters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A drop-down of the take-away checkout. Delivery-related ones apply only to delivery orders.
 */
public class TADropDown extends RealmObject {
    private long id;
    private String name;
    @SerializedName("delivery_related")
    private boolean deliveryRelated;
    private boolean obligatory;
    private RealmList<TADropDownOption> options;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isDeliveryRelated() {
        return deliveryRelated;
    }

    public boolean isObligatory() {
        return obligatory;
    }

    /**
     * Returns the stored list itself rather than a copy, so on a managed instance any change to it
     * needs a write transaction.
     */
    public RealmList<TADropDownOption> getOptions() {
        return options;
    }
}
