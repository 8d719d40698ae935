/*
 * Scales a bitmap to span the display while keeping its aspect ratio: in portrait, images no
 * taller in proportion than the screen are fitted to the screen height, and all others to the
 * screen width.
 */
package com.lannoren.appmakerstorenative.glide_transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BackgroundTransformation extends BitmapTransformation {

    /**
     * Screen size in pixels, read once when the transformation is built.
     */
    private int displayHeight;
    private int displayWidth;

    public BackgroundTransformation(Context context) {
        super(context);
        displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        displayHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap resource, int outWidth, int outHeight) {
        boolean isPortrait = displayHeight > displayWidth;
        double imageAspectRatio = (double) resource.getHeight() / resource.getWidth();
        // True when the image is taller in proportion than the display. Example: a 1080x1920
        // display has ratio 1.78, so a 1000x1000 image (ratio 1.0) is not thin, and in portrait it
        // becomes 1920x1920.
        boolean thinImage = (double) displayHeight / displayWidth < imageAspectRatio;

        Bitmap result;
        if (isPortrait && !thinImage) {
            int desiredWidth = (int) (displayHeight / imageAspectRatio);
            result = Bitmap.createScaledBitmap(resource, desiredWidth, displayHeight, false);
        } else {
            int desiredHeight = (int) (displayWidth * imageAspectRatio);
            result = Bitmap.createScaledBitmap(resource, displayWidth, desiredHeight, false);
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getCanonicalName();
    }
}
