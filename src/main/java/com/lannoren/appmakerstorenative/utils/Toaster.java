/*
 * Shows toasts from text or from string resources, in short or long length. The View overload uses
 * the view's context, and the error overloads show long toasts with default placement.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class Toaster {

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(View view, int resId) {
        showShort(view.getContext(), resId);
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * With zero offsets the toast sits exactly at the given gravity; for example, Gravity.CENTER
     * puts it in the middle of the screen.
     */
    public static void showLongAndGravity(Context context, String text, int gravity) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showError(Context context, String text) {
        showLong(context, text);
    }

    public static void showError(Context context, int resId) {
        // The resource is resolved to text first, so it follows the same long-toast path as the
        // string overload.
        showLong(context, context.getString(resId));
    }
}
