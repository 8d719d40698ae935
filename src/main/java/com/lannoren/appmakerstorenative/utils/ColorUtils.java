/*
 * Colour helpers on packed ARGB ints: a weighted luminance, and shades moved 20 % towards black or
 * white.
 */
package com.lannoren.appmakerstorenative.utils;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public class ColorUtils {

    private static final float SHADE_FACTOR = 0.2f;

    /**
     * Relative luminance from 0 (black) to 1 (white); alpha is ignored.
     */
    public static double luminance(@ColorInt int color) {
        // The weights sum to 1, so white gives 1 and black gives 0; for pure green, 0.7152 * 255 /
        // 255 = 0.7152.
        return (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255;
    }

    /**
     * The color moved 20 % towards black, alpha kept.
     */
    @ColorInt
    public static int darker(@ColorInt int color) {
        // The cast truncates: red 200 becomes (int)(200 * 0.8) = 160.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * (1 - SHADE_FACTOR)),
                (int) (Color.green(color) * (1 - SHADE_FACTOR)),
                (int) (Color.blue(color) * (1 - SHADE_FACTOR)));
    }

    /**
     * The color moved 20 % towards white, alpha kept.
     */
    @ColorInt
    public static int lighter(@ColorInt int color) {
        // Red 200 becomes 200 + 55 * 0.2 = 211; 255 stays 255, and 0 becomes 51.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) + (255 - Color.red(color)) * SHADE_FACTOR),
                (int) (Color.green(color) + (255 - Color.green(color)) * SHADE_FACTOR),
                (int) (Color.blue(color) + (255 - Color.blue(color)) * SHADE_FACTOR));
    }
}
