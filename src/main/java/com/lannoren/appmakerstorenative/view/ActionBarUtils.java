/*
 * Small helpers for the support action bar and the activity title. show and setTitle do nothing
 * when the activity is null, of another type, or has no bar. setColor needs a non-null bar.
 */
package com.lannoren.appmakerstorenative.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.lannoren.appmakerstorenative.utils.AppContentSettings;

public class ActionBarUtils {

    /**
     * Paints the bar in the content background colour of the app.
     */
    public static void setColor(ActionBar actionBar) {
        // The colour is read from the shared settings singleton at call time, so a later settings
        // change does not repaint a bar that was already coloured.
        actionBar.setBackgroundDrawable(new ColorDrawable(AppContentSettings.getInstance().getBackgroundColor()));
    }

    public static void show(Activity activity, boolean show) {
        // Only an AppCompatActivity offers a support action bar; other activities are skipped.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (show) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }

    public static void setTitle(Activity activity, String title) {
        if (activity != null) {
            activity.setTitle(title);
        }
    }
}
