package com.startapp.android.publish.ads.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.common.ui.Logger;

/**
 * Forwards page and URL events of the web view to the ad.
 */
final class AdWebViewClient extends WebViewClient {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    private AdWebViewClient(final WebViewAdBase adView) {
        this.adView = adView;
    }

    /**
     * Constructor used from {@link WebViewAdBase}.
     *
     * @param adView The ad view.
     * @param unused Not used.
     */
    AdWebViewClient(final WebViewAdBase adView, final byte unused) {
        // The byte argument only selects this constructor; its value is ignored.
        this(adView);
    }

    // Overrides.
    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Subclasses may defer this clearing; the interstitial waits one second before doing it.
        this.adView.clearBackgroundDelayed(view);
        this.adView.callJavascript("gClientInterface.setMode", this.adView.getMode());
        this.adView.callJavascript("enableScheme", "externalLinks");
        this.adView.onWebViewReady();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        Logger.log(2, "MyWebViewClient::shouldOverrideUrlLoading - [" + url + "]");
        // Returning true stops the web view from loading the URL itself.
        return this.adView.shouldOverrideUrl(url);
    }
}
