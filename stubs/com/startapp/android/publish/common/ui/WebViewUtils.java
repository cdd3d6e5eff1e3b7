/*
 * Stand-in for the StartApp SDK's web view helpers (not served by any registry here): the one
 * helper this app's sources call.
 */
package com.startapp.android.publish.common.ui;

import android.webkit.WebView;

/**
 * Web view helpers.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** Stops loading, clears history and cache, and shows a blank page. */
    public static void clean(WebView webView) {
        webView.stopLoading();
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
    }
}
