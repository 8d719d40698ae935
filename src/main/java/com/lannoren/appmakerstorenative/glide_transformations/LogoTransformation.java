/*
 * Glide bitmap transformation that scales a logo with fitCenter, so the whole image fits within
 * the requested size without cropping or distortion.
 */
package com.lannoren.appmakerstorenative.glide_transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Fits a logo inside the target size, keeping its aspect ratio.
 */
public class LogoTransformation extends BitmapTransformation {

    public LogoTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(toTransform, pool, outWidth, outHeight);
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key; the canonical class name is the same for every
        // instance, so all instances share cached results.
        return getClass().getCanonicalName();
    }
}
