package com.startapp.android.publish.ads.webview;

/**
 * Reloads the ad.
 */
final class ReloadTask implements Runnable {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    ReloadTask(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public void run() {
        // Reload only; unlike PostLoadTask, completeLoad is not called first.
        this.adView.reload();
    }
}
