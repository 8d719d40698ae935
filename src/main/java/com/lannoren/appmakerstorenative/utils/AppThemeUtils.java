/*
 * Builds rounded backgrounds filled with theme colours from AppContentSettings. One private helper
 * makes the GradientDrawable with the rounded_corner_radius dimension, and each public method only
 * picks the colour.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.lannoren.appmakerstorenative.R;

public class AppThemeUtils {

    /**
     * A rounded box in the secondary main background colour, e.g. for the loading panel.
     */
    public static void setMainRoundedDrawable(Context context, View view) {
        // The colour is read at call time, so later theme changes don't alter backgrounds already
        // set.
        ViewCompat.setBackground(view, rounded(context, AppContentSettings.getInstance().getSecondaryMainBackgroundColor()));
    }

    public static Drawable getRoundedButtonDrawable(Context context) {
        return rounded(context, AppContentSettings.getInstance().getSecondaryBackgroundColor());
    }

    private static Drawable rounded(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // getDimension converts the dimension resource to pixels for the current display.
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.rounded_corner_radius));
        return drawable;
    }
}
