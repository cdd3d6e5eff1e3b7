package com.startapp.android.publish.ads.webview;

/**
 * {@link WebViewAdBase} without any changes.
 */
public final class StandardWebView extends WebViewAdBase {
    // Intentionally no-ops.
}
