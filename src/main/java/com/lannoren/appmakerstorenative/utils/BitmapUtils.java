package com.lannoren.appmakerstorenative.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /**
     * Decodes the file scaled to cover width x height and crops the centre to exactly that size.
     * Returns null when the file can't be decoded.
     */
    public static Bitmap resizeAndCrop(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        // Subsample while the image stays at least twice the wanted size.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }

        float scale = Math.max((float) width / decoded.getWidth(), (float) height / decoded.getHeight());
        int scaledWidth = Math.max(width, Math.round(decoded.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(decoded.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true);
        Bitmap cropped = Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
        if (scaled != decoded) {
            decoded.recycle();
        }
        if (cropped != scaled) {
            scaled.recycle();
        }
        return cropped;
    }
}
