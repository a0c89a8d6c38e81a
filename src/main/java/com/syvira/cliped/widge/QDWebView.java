/*
 * Turns on JavaScript and DOM storage for every instance, lays pages out at their viewport width
 * zoomed out to fit the screen, and reads pages that declare no charset as UTF-8.
 */
package com.syvira.cliped.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's web view: JavaScript and page storage on, pages sized to the screen.
 */
public class QDWebView extends WebView {

    public QDWebView(Context context) {
        // Passes null attributes so that views built in code get the same settings.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public QDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
