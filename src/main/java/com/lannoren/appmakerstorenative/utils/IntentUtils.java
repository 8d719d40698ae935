package com.lannoren.appmakerstorenative.utils;

import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * Opens the video in the YouTube app, or in a browser when the app is missing.
     */
    public static Intent youtubeIntent(String videoKey) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoKey));
    }
}
