package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A banner of the home screen: one image set for tablets, one for phones, and an optional link.
 */
public class Banner extends RealmObject {
    private BannerImage images;
    @SerializedName("mobile_images")
    private BannerImage mobileImages;
    private String url;

    public BannerImage getImages() {
        return images;
    }

    public BannerImage getMobileImages() {
        return mobileImages;
    }

    public String getUrl() {
        return url;
    }
}
