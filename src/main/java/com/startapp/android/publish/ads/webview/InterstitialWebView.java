/*
 * Gives an interstitial ad's web view a transparent background in "interstitial" mode, and each
 * finished page load schedules another transparent-background pass.
 */
package com.startapp.android.publish.ads.webview;

import android.graphics.Color;
import android.os.Handler;
import android.webkit.WebView;

/**
 * Interstitial {@link WebViewAdBase}.
 */
public final class InterstitialWebView extends WebViewAdBase {
    /**
     * Default constructor.
     */
    public InterstitialWebView() {
        // Intentionally no-op.
    }

    // Overrides.
    @Override
    public void configureView(final WebView webView) {
        super.configureView(webView);
        if (this.getMode().equals("interstitial")) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void clearBackgroundDelayed(final WebView view) {
        final Handler handler = new Handler();
        // The no-argument Handler posts to the calling thread's looper, so the clear runs there
        // after 1000 ms.
        handler.postDelayed(new BackgroundClearTask(this, view), 1000L);
    }
}
