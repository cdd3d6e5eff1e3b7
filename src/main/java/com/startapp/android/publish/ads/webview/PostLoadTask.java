package com.startapp.android.publish.ads.webview;

/**
 * Completes loading and then reloads the ad.
 */
final class PostLoadTask implements Runnable {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    PostLoadTask(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public void run() {
        this.adView.completeLoad();
        // The reload always follows completeLoad on the same thread, never the other way round.
        this.adView.reload();
    }
}
