package com.startapp.android.publish.ads.webview;

import android.graphics.Color;
import android.webkit.WebView;

/**
 * Clears the WebView's background.
 */
final class BackgroundClearTask implements Runnable {
    final InterstitialWebView adView;
    final WebView webView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     * @param webView The web view.
     */
    BackgroundClearTask(final InterstitialWebView adView, final WebView webView) {
        this.adView = adView;
        this.webView = webView;
    }

    // Overrides.
    @Override
    public void run() {
        // This runs one second after page load, so any exception from setting the color is
        // swallowed instead of thrown on the looper.
        try {
            this.webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (final Exception ignored) {
            // Intentionally no-op.
        }
    }
}
