/*
 * Glide target that sets the loaded drawable as the view's background through ViewCompat, so any
 * View can show an image behind its content, not only an ImageView.
 */
package com.lannoren.appmakerstorenative.glide_transformations;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Sets the loaded image as the view's background instead of its content.
 */
public class GlideBackgroundTarget extends ViewTarget<View, GlideDrawable> {

    public GlideBackgroundTarget(View view) {
        super(view);
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The animation argument is ignored, so the drawable appears without a transition.
        ViewCompat.setBackground(view, resource);
    }
}
