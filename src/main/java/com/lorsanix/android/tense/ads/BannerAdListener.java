/*
 * AdMob listener for BannerAdView that, when the AdMob banner fails to load, swaps a StartApp
 * banner into the same container. StartApp setup is attempted until one attempt succeeds, tracked
 * by the shared AdConfig.startAppInitialized flag. The other callbacks only defer to the base
 * class.
 */
package com.lorsanix.android.tense.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.n;
import com.lorsanix.android.tense.questions.AdConfig;

final class BannerAdListener extends AdListener {
    final BannerAdView owner;

    BannerAdListener(BannerAdView bannerAdView) {
        super();
        this.owner = bannerAdView;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        ViewGroup container = this.owner.adContainer;
        Context context = this.owner.context;
        // With no container there is nowhere to place a fallback, so nothing happens.
        if (container != null) {
            // Fall back to a StartApp banner when the AdMob banner fails
            if (!AdConfig.startAppInitialized) {
                try {
                    // The context is cast to Activity here; a non-Activity context or a setup
                    // failure is caught and ends the fallback, leaving the flag false so a later
                    // failure tries again.
                    n.a((Activity) context, "YOUR_STARTAPP_APP_ID");
                    AdConfig.startAppInitialized = true;
                } catch (Exception e) {
                    return;
                }
            }
            Banner banner;
            try {
                // A banner that cannot be constructed leaves the container unchanged.
                banner = new Banner(context);
            } catch (Exception e) {
                e.printStackTrace();
                banner = null;
            }
            if (banner != null) {
                try {
                    banner.a(new BannerAdCallback(this.owner));
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Clearing the container removes the failed AdMob view before the fallback
                    // banner fills its width.
                    container.removeAllViews();
                    container.addView(banner, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
