/*
 * Write-only request body that Gson serializes with "end_user" and "android_device" keys; each
 * part is set through its own setter, and neither has a getter.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

/**
 * Body of sign-up and profile update.
 */
public class SignUpModel {

    @SerializedName("end_user")
    private LoginUser endUser;
    @SerializedName("android_device")
    private AndroidDevice androidDevice;

    public void setEndUser(LoginUser endUser) {
        this.endUser = endUser;
    }

    public void setAndroidDevice(AndroidDevice androidDevice) {
        this.androidDevice = androidDevice;
    }
}
