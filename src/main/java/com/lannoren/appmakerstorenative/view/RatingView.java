package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * A rating shown as a row of images, one per point, e.g. three stars for 3. The image is the
 * gadget's rating image, loaded from its URL.
 */
public class RatingView extends LinearLayout {

    private int mRating;
    private int mImageSize;
    private String mImageUrl;

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public RatingView(Context context, int imageSize, int rating) {
        super(context);
        setOrientation(HORIZONTAL);
        mImageSize = imageSize;
        setRating(rating);
    }

    public void setRating(int rating) {
        mRating = rating;
        setContentDescription(String.valueOf(rating));
        fill();
    }

    public int getRating() {
        return mRating;
    }

    /**
     * The size of each image in pixels.
     */
    public void setHeight(int imageSize) {
        mImageSize = imageSize;
        fill();
    }

    public void loadImage(String url) {
        mImageUrl = url;
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < mRating; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(mImageSize, mImageSize));
            if (mImageUrl != null) {
                Glide.with(getContext()).load(mImageUrl).into(imageView);
            }
            addView(imageView);
        }
    }
}
