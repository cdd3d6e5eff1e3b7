package com.lorsanix.android.tense.questions;

import android.content.Context;

import com.lorsanix.android.tense.R;

/**
 * App-wide configuration values.
 */
public final class AdConfig {
    /**
     * Fallback theme index used while "k65" has never been saved. As a static int it starts at 0
     * unless assigned.
     */
    public static int themeDefault;
    // whether ads feature is enabled.
    public static boolean adsEnabled =false;

    // whether the StartApp SDK has been initialised for the fallback banner.
    public static boolean startAppInitialized = false;

    // whether pro version is available.
    public static boolean proVersion = false;


    // banner ad unit id
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    // interstitial ad unit id
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Appended unencoded to the developer-page query string in AppUtils.openDeveloperPage.
     */
    public static String developerName = "Example Developer";
    public static String developerEmail = "developer@mail.example";


    /**
     * Read from an integer resource, so qualified resource folders can give a different size per
     * configuration.
     */
    public static final int getDefaultTextSizeForList(Context context) {
        return context.getResources().getInteger(R.integer.default_bangla_text_size_for_list);
    }

}
