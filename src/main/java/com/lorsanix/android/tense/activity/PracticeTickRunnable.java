/*
 * Runnable posted to the UI thread by PracticeTimerTask that advances the practice activity's
 * clock by calling its tick method.
 */
package com.lorsanix.android.tense.activity;

final class PracticeTickRunnable implements Runnable {
    final PracticeTimerTask task;

    PracticeTickRunnable(PracticeTimerTask practiceTimerTask) {
        this.task = practiceTimerTask;
    }

    @Override
    public final void run() {
        this.task.practice.tick();
    }
}
