package com.lannoren.appmakerstorenative.gcm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that keep the push registration and the notification counter.
 */
public class Prefs {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("gcm_prefs", Context.MODE_PRIVATE);
    }
}
