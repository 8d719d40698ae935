package com.lannoren.appmakerstorenative.utils;

import android.util.Log;

/**
 * Logs with the simple class name of the given object as the tag.
 */
public class TagLog {

    private static String tag(Object tagSource) {
        if (tagSource == null) {
            return "TagLog";
        }
        return tagSource instanceof Class ? ((Class<?>) tagSource).getSimpleName() : tagSource.getClass().getSimpleName();
    }

    public static void i(Object tagSource, String msg) {
        Log.i(tag(tagSource), msg);
    }

    public static void e(Object tagSource, String msg) {
        Log.e(tag(tagSource), msg);
    }
}
