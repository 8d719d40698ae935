package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows an HTML fragment from the server, such as a description.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadData(String html) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
