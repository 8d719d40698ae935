/*
 * Realm model filled from server JSON, with user_id mapped to userId and every field read only
 * through getters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A user's rating of an information article; unconfirmed ratings wait for moderation.
 */
public class InfoRating extends RealmObject {
    private long id;
    /**
     * The JSON key is user_id; this annotation keeps the mapping if the field is renamed.
     */
    @SerializedName("user_id")
    private long userId;
    private String name;
    private String comment;
    // 1 to 5
    private int rate;
    private boolean confirmed;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public int getRate() {
        return rate;
    }

    public boolean isConfirmed() {
        return confirmed;
    }
}
