/*
 * Timer task that hops from the timer's background thread to the activity's UI thread and queues
 * an interstitial ad load there, printing any exception.
 */
package com.lorsanix.android.tense.activity;

import java.util.TimerTask;

final class ActivityTimerTask extends TimerTask {
    final MainActivity activity;

    ActivityTimerTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            this.activity.runOnUiThread(new InterstitialLoadTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
