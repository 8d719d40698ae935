package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmStampHistory extends RealmObject {
    // stamps collected on the card so far
    @SerializedName("collected_amount")
    private int collectedAmount;

    public int getCollectedAmount() {
        return collectedAmount;
    }
}
