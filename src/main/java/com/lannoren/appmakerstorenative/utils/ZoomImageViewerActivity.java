/*
 * An activity that takes an image URL in its intent and shows that image in a single ImageView
 * built in code, filling the screen. start puts the URL under a private extra key, and onCreate
 * reads it back and loads it with Glide.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one picture on the whole screen.
 */
public class ZoomImageViewerActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ZoomImageViewerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // FIT_CENTER scales the whole picture to fit inside the view and keeps its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_URL)).into(imageView);
    }
}
