/*
 * Gson target for how many items an add-to-cart call added and removed; each is 0 when its key is
 * missing.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

public class TakeAwayAddToCartResponse {

    @SerializedName("items_added")
    public int itemsAdded;
    @SerializedName("items_removed")
    public int itemsRemoved;
}
