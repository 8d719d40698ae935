package com.lannoren.appmakerstorenative.managers;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;

/**
 * The Facebook app id: the app's own one as sent by the server, and the domain-wide one built in.
 */
public class CredentialsManager {

    private static final String PREFS = "credentials";
    private static final String KEY_FACEBOOK_APP_ID = "facebook_app_id";

    public static void saveFacebookAppId(Context context, String appId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_FACEBOOK_APP_ID, appId).apply();
    }

    public static String getFacebookAppId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_FACEBOOK_APP_ID, null);
    }

    public static String getDomainFacebookAppId(Context context) {
        return context.getString(R.string.facebook_app_id);
    }
}
