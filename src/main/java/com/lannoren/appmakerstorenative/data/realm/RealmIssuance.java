package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One stamp issued on a stamp card; cleared issuances no longer count towards the card.
 */
public class RealmIssuance extends RealmObject {
    @SerializedName("is_cleared")
    private boolean isCleared;
    @SerializedName("stamp_history")
    private RealmStampHistory stampHistory;

    public RealmStampHistory getStampHistory() {
        return stampHistory;
    }
}
