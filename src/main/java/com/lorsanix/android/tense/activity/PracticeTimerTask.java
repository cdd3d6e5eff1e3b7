/*
 * Timer task run on the Timer's background thread each second; it posts a PracticeTickRunnable so
 * that tick, which touches views, runs on the UI thread.
 */
package com.lorsanix.android.tense.activity;

import java.util.TimerTask;

final class PracticeTimerTask extends TimerTask {
    final PracticeTest practice;

    PracticeTimerTask(PracticeTest practiceTest) {
        this.practice = practiceTest;
    }

    @Override
    public final void run() {
        this.practice.runOnUiThread(new PracticeTickRunnable(this));
    }
}
