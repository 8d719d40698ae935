/*
 * Holds a social login identity as three public strings. As a Parcelable it can pass between
 * Android components, with provider, user id and token always written and read in one fixed order.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A social-network identity: provider ("facebook"), the user id there and its access token.
 */
public class SocialModel implements Parcelable {

    public String provider;
    @SerializedName("user_id")
    public String userId;
    public String token;

    public SocialModel(String provider, String userId, String token) {
        this.provider = provider;
        this.userId = userId;
        this.token = token;
    }

    /**
     * Reads in the same order that writeToParcel writes; swapping two reads would silently mix up
     * provider, user id and token.
     */
    protected SocialModel(Parcel in) {
        provider = in.readString();
        userId = in.readString();
        token = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(userId);
        dest.writeString(token);
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Creator<SocialModel> CREATOR = new Creator<SocialModel>() {
        @Override
        public SocialModel createFromParcel(Parcel in) {
            return new SocialModel(in);
        }

        @Override
        public SocialModel[] newArray(int size) {
            return new SocialModel[size];
        }
    };
}
