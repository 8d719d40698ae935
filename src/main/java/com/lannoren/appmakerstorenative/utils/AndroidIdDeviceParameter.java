/*
 * Reads the device's ANDROID_ID from the secure settings through the content resolver.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdDeviceParameter {

    /**
     * The device's ANDROID_ID; may be null.
     */
    public static String generateAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
