/*
 * Builds an AdMob smart banner inside the activity's ad_layout container and starts loading it,
 * with BannerAdListener taking over when loading fails. All setup happens in the constructor, and
 * release destroys the ad view if one was made. Errors during setup are printed and leave the
 * screen without an ad.
 */
package com.lorsanix.android.tense.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.questions.AdConfig;
import com.lorsanix.android.tense.questions.AppUtils;

public final class BannerAdView extends BaseAd {
    boolean adEnabled = false;
    String adUnitId;
    /**
     * Container looked up in the activity; BannerAdListener also reads it to place its fallback
     * banner.
     */
    ViewGroup adContainer;
    Context context;
    private AdView adView;

    /**
     * The context must be an Activity whose content view is already set; otherwise the cast fails
     * or the lookup finds nothing, and no ad is built.
     */
    public BannerAdView(Context context) {
        try {
            this.adContainer = (ViewGroup) ((Activity)context).findViewById(R.id.ad_layout);
            adUnitId = AdConfig.bannerAdUnitId;
            this.context = context;
            adEnabled = true;
            try {
                // An ad is only requested when the container exists and a network connection is
                // reported; in that case the container is made visible and holds the AdView.
                if (this.adContainer != null && AppUtils.isNetworkConnected(this.context) && adEnabled) {
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                    this.adView = new AdView(this.context);
                    this.adView.setAdListener(new BannerAdListener(this));
                    this.adView.setAdSize(AdSize.SMART_BANNER);
                    this.adView.setAdUnitId(adUnitId);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.adContainer.addView(this.adView);
                    this.adView.loadAd(adRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Does nothing when no ad view was built; the practice activity calls it from onDestroy.
     */
    public final void release() {
        if (this.adView != null) {
            this.adView.destroy();
        }
    }
}
