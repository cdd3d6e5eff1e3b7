/*
 * Process-wide holder for one interstitial ad, reached through getInstance. loadAd builds the ad
 * and starts loading it the first time it runs with a network connection, and later calls do
 * nothing; showAd displays it only once it has loaded and while the app is in the foreground. The
 * context passed to that successful load is kept in the shared instance.
 */
package com.lorsanix.android.tense.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorsanix.android.tense.TenseApplication;
import com.lorsanix.android.tense.questions.AdConfig;
import com.lorsanix.android.tense.questions.AppUtils;

public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    private InterstitialAd interstitialAd;
    Context context;
    /**
     * Set once an ad request has been issued and never cleared, so the ad is requested at most
     * once per process.
     */
    boolean loadRequested = false;
    boolean ready;


    private InterstitialAdManager() {
    }

    /**
     * Creates the single instance on first use, rechecking inside the class lock before creating
     * it.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    public final void loadAd(Context context) {
        if (!this.loadRequested) {
            this.context = context;
            this.ready = true;
            // Without a network connection nothing is requested and loadRequested stays false, so
            // a later call tries again.
            if (AppUtils.isNetworkConnected(this.context)) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                if (this.ready) {
                    this.interstitialAd = new InterstitialAd(this.context);
                    this.interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                    this.interstitialAd.loadAd(adRequest);
                    this.loadRequested = true;
                }
            }
        }
    }

    public final void showAd() {
        // Shows the ad only when the app is in the foreground and an ad has finished loading.
        // Otherwise the call does nothing.
        if (TenseApplication.getInstance().isInForeground() && this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
