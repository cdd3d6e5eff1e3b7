package com.startapp.android.publish.ads.webview;

import android.webkit.WebView;

/**
 * {@link WebViewAdBase} that leaves the web view unconfigured.
 */
public final class PlainWebView extends WebViewAdBase {
    /**
     * Default constructor.
     */
    public PlainWebView() {
        // Intentionally no-op.
    }

    // Overrides.
    @Override
    public void configureView(final WebView webView) {
        // Intentionally no-op.
    }
}
