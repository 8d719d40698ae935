/*
 * Request body part naming a device by its registration id and its Android id. It is built once
 * through the constructor and has no getters.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

public class AndroidDevice {

    @SerializedName("registration_id")
    private String registrationId;
    @SerializedName("android_id")
    private String androidId;

    public AndroidDevice(String registrationId, String androidId) {
        this.registrationId = registrationId;
        this.androidId = androidId;
    }
}
