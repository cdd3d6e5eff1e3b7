package com.startapp.android.publish.ads.webview;

import android.webkit.WebView;

/**
 * Removes the touch listener from the web view.
 */
final class TouchListenerRemover implements Runnable {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    TouchListenerRemover(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public void run() {
        // The web view is read when the task runs, so a null view makes this a no-op.
        final WebView webView = this.adView.webView;
        if (webView != null) {
            webView.setOnTouchListener(null);
        }
    }
}
