// Stand-in for the Facebook SDK's FacebookSdk (initialisation and app id only).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context sContext;
    private static String sApplicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        // Unlike the SDK, reads no app id from the manifest.
        sContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return sContext != null;
    }

    public static void setApplicationId(String applicationId) {
        sApplicationId = applicationId;
    }

    public static String getApplicationId() {
        return sApplicationId;
    }
}
