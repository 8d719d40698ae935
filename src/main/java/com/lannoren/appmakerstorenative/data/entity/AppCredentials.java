/*
 * Gson target holding the value of the JSON key facebook_app_id; null when the key is absent.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

public class AppCredentials {

    @SerializedName("facebook_app_id")
    private String facebookAppId;

    public String getFacebookAppId() {
        return facebookAppId;
    }
}
