/*
 * Wraps the owning ad; BannerAdListener passes it to its fallback StartApp banner.
 */
package com.lorsanix.android.tense.ads;

import com.startapp.android.publish.ads.banner.j;

final class BannerAdCallback implements j {
    final BaseAd ad;

    BannerAdCallback(BaseAd baseAd) {
        this.ad = baseAd;
    }
}
