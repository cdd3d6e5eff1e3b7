package com.lorsanix.android.tense.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.activity.ActivityAboutApp;
import com.lorsanix.android.tense.activity.MainActivity;
import com.lorsanix.android.tense.questions.AdConfig;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Robolectric's default network is connected, so BannerAdView adds its AdView. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Job 12: the failed AdMob banner is replaced by a StartApp banner in the same container. */
    @Test
    public void failedBannerIsReplacedByStartAppBanner() {
        AdConfig.startAppInitialized = false;
        ActivityAboutApp activity = Robolectric.buildActivity(ActivityAboutApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup adLayout = activity.findViewById(R.id.ad_layout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof Banner);
        assertTrue(AdConfig.startAppInitialized);
    }

    /** Job 1: 50 ms after MainActivity starts the interstitial is requested; showAd waits for a loaded ad. */
    @Test
    public void mainActivityRequestsInterstitialAndShowWaitsForLoadedAd() throws Exception {
        Field instance = InterstitialAdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // The Timer runs on its own thread; its post reaches the main looper a little later.
        for (int i = 0; i < 100 && !manager.loadRequested; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertSame(activity, manager.context);
        assertTrue(manager.loadRequested);

        manager.showAd();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
