/*
 * Runnable posted to the UI thread by ActivityTimerTask; it asks the shared interstitial manager
 * to load an ad with the timer task's activity as context, and prints any failure.
 */
package com.lorsanix.android.tense.activity;

import com.lorsanix.android.tense.ads.InterstitialAdManager;

final class InterstitialLoadTask implements Runnable {
    final ActivityTimerTask timerTask;

    InterstitialLoadTask(ActivityTimerTask activityTimerTask) {
        this.timerTask = activityTimerTask;
    }

    @Override
    public final void run() {
        try {
            InterstitialAdManager.getInstance().loadAd(this.timerTask.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
